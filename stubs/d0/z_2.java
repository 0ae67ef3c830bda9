// Stand-in for a library internal (media player): a request holding its payload in b.
package d0;

public class z_2 {
    public Object b;
}
