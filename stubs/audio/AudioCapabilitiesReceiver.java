// Stand-in for a media library internal: receives audio capability changes for a routed device.
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class AudioCapabilitiesReceiver {
    public Context a;
    public Object i;
    public AudioDeviceInfo h;
    public AudioCapabilities b;

    /** Keeps the new capabilities. */
    public void a(AudioCapabilities capabilities) {
        this.b = capabilities;
    }
}
