// Stand-in for a library internal: told of one value.
package L6;

public interface c_2 {
    void b(Object value);
}
