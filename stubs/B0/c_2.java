// Stand-in for a library internal: holds an event sink (b) and its owner (c).
package B0;

public class c_2 {
    public Object b;
    public Object c;
}
