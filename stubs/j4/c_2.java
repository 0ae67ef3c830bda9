// Stand-in for a library internal: a task wrapper holding its future (b).
package j4;

public class c_2 {
    public Object b;
}
