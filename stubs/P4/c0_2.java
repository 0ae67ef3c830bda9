// Stand-in for a library internal (purchases): product details keyed by id (a).
package P4;

public class c0_2 {
    public String a;
}
