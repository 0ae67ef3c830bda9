// Stand-in for a library internal (media player): a listener event carrying one value.
package k0;

public class v_2 {
    public final d0.e0_2 a;

    public v_2(d0.e0_2 value) {
        this.a = value;
    }
}
