// Stand-in for a library internal: a continuation resumed with one value.
package c7;

public interface l_2 {
    void b(Object value);
}
