// Stand-in for a library internal (media decoder): the buffer base holding the flags.
package h0;

public abstract class e implements f1.j {
    public int b;

    public final void a(int flag) {
        b |= flag;
    }

    public final boolean e(int flag) {
        return (b & flag) == flag;
    }
}
