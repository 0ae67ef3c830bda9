// Stand-in for a library internal (work): helpers over work specs.
package f1;

public final class c_2 {
    private c_2() {
    }

    /** The id and generation of a work spec. */
    public static g2.j l(g2.q workSpec) {
        return new g2.j(workSpec.a, workSpec.t);
    }
}
