// Stand-in for a library internal (rendering): counts frames still pending.
package rendering;

public class FrameTracker {
    public int pendingFrames;
}
