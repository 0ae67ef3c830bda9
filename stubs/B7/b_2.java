// Stand-in for a library internal: told of one value.
package B7;

public interface b_2 {
    void b(Object value);
}
