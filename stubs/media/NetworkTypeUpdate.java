// Stand-in for a library internal (media player): tells a weakly held listener the current network type.
package media;

import java.lang.ref.WeakReference;

public class NetworkTypeUpdate {
    public WeakReference listenerRef;
    public Monitor monitor;

    public abstract static class Monitor {
        public abstract int getNetworkType();
    }
}
