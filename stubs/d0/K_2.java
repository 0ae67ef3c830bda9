// Stand-in for a library internal (media player): a player listener.
package d0;

public interface K_2 {
    void c(C_2 value);

    void s(d_2 value);

    void B(f0.c_2 value);

    void q(E_2 value);

    void z(java.util.List value);
}
