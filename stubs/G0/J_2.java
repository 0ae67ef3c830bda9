// Stand-in for a library internal (media player): a renderer session holding its listener (b).
package G0;

public class J_2 {
    public k0.w_2 b;
}
