// Stand-in for a library internal (media player): a result type with one shared instance.
package player;

public final class DrmSessionManager {
    public static final DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager();
}
