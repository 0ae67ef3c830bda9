// Stand-in for a library internal (emoji): a font config holding its loader (b).
package V;

public class f_2 {
    public Object b;
}
