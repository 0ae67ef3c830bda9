// Stand-in for a library internal (emoji): the key-down helper of the emoji key listener, selected by kind.
package emoji;

public final class HandleKeyDownHelper {
    public final int kind;

    public HandleKeyDownHelper(int kind) {
        this.kind = kind;
    }
}
