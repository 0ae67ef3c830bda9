// Stand-in for a library internal: accepts one value.
package g0;

public interface g_2 {
    void accept(Object value);
}
