// Stand-in for a library internal: a continuation resumed with a value.
package P4;

public interface w0_2 {
    void b(Object value);
}
