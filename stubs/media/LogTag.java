// Stand-in for a library internal (media player): its log tag.
package media;

public final class LogTag {
    public static String TAG = "NetworkTypeObserver";

    private LogTag() {
    }
}
