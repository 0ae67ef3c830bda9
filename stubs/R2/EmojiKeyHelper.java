// Stand-in for a library internal: a small helper selected by kind.
package R2;

public final class EmojiKeyHelper {
    public final int kind;

    public EmojiKeyHelper(int kind) {
        this.kind = kind;
    }
}
