// Stand-in for a library internal (purchases): a manager holding the product lookup (a).
package h5;

public class g_2 {
    public P4.g0_2 a;
}
