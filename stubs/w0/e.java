// Stand-in for a library internal: an entry that computes its result (n()) under a key (f()).
package w0;

public abstract class e {
    public abstract E_2 n();

    public abstract int f();
}
