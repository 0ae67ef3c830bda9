// Stand-in for a media library's event carrying one flag.
package playback;

public final class BooleanEvent {
    public final int type;
    public final boolean value;

    public BooleanEvent(int type, boolean value) {
        this.type = type;
        this.value = value;
    }
}
