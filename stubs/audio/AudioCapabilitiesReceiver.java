// Stand-in for a media library internal: receives audio capability changes for a routed device.
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class AudioCapabilitiesReceiver {
    public Context a;
    public Object audioAttributes;
    public AudioDeviceInfo h;
    public AudioCapabilities audioCapabilities;

    /** Keeps the new capabilities. */
    public void a(AudioCapabilities capabilities) {
        this.audioCapabilities = capabilities;
    }
}
