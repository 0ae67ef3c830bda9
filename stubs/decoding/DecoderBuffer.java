// Stand-in for a library internal (media decoder): the buffer base holding the flags.
package decoding;

public abstract class DecoderBuffer implements InputBuffer {
    public int flags;

    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
