// Stand-in for a library internal (purchases): a query with its deltas sink (d) and callback (g).
package h5;

public class f_2 {
    public B.f_2 d;
    public j4.c_2 g;
}
