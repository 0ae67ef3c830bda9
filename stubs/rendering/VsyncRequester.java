// Stand-in for a library internal (rendering): asks its choreographer for the next vsync.
package rendering;

import android.view.Choreographer;

public abstract class VsyncRequester implements Choreographer.VsyncCallback {
    public Choreographer choreographer;
}
