// Stand-in for a library internal: accepts one value.
package functions;

public interface ValueConsumer {
    void accept(Object value);
}
