// Stand-in for a library internal (media player): an analytics event chosen by kind.
package analytics;

public class TypedEvent {
    public final int kind;

    public TypedEvent(int kind) {
        this.kind = kind;
    }
}
