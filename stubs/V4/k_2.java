// Stand-in for a library internal (purchases SDK, Amazon): a pending user-data request with its error
// callback (b).
package V4;

public class k_2 {
    public Object b;
}
