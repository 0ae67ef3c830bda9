// Stand-in for a library internal (purchases): a client whose call c() is made once.
package k2;

public abstract class a_2 {
    public abstract void c();

    /** Whether a feature is supported, as a billing result. */
    public f_2 d(String feature) {
        return new f_2(0, "");
    }
}
