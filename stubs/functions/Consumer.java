// Stand-in for a library internal: told of one value.
package functions;

public interface Consumer {
    void b(Object value);
}
