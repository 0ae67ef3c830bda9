// Stand-in for a media library internal: receives audio capability changes for a routed device.
package h4;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class d_2 {
    public Context a;
    public Object i;
    public AudioDeviceInfo h;
    public b_2 b;

    /** Keeps the new capabilities. */
    public void a(b_2 capabilities) {
        this.b = capabilities;
    }
}
