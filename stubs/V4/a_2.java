// Stand-in for a library internal (purchases SDK, Amazon): a pending product-data request with its SKUs
// (a) and error callback (d).
package V4;

public class a_2 {
    public Object a;
    public c7.l_2 d;
}
