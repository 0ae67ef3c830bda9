// Stand-in for a library internal (emoji): the key-down helper of the emoji key listener, selected by kind.
package O2;

public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
