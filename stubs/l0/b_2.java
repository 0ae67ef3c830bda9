// Stand-in for a library internal (media player): an analytics event chosen by kind.
package l0;

public class b_2 {
    public final int a;

    public b_2(int kind) {
        this.a = kind;
    }
}
