// Stand-in for a library internal (media player): holds the analytics collector (c).
package k0;

public class T_2 {
    public l0.d_2 c;
}
