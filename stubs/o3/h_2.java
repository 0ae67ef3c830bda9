// Stand-in for a library internal: an output holding its stream (b).
package o3;

public class h_2 {
    public Object b;
}
