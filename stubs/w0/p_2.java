// Stand-in for a library internal: a store with its region (d) and current name (c).
package w0;

public class p_2 {
    public r_2 d;
    public String c;
}
