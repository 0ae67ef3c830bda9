// Stand-in for a library internal (media decoder): the buffer base holding the flags.
package decoding;

public abstract class DecoderBuffer implements decoding.InputBuffer {
    public int b;

    public final void a(int flag) {
        b |= flag;
    }

    public final boolean e(int flag) {
        return (b & flag) == flag;
    }
}
