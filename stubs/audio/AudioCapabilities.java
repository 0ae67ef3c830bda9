// Stand-in for a media library internal: the audio capabilities of one output route.
package audio;

import android.content.Context;
import android.media.AudioDeviceInfo;

public final class AudioCapabilities {
    public final AudioDeviceInfo a;

    public AudioCapabilities(AudioDeviceInfo routedDevice) {
        this.a = routedDevice;
    }

    /** The capabilities for the context and attributes, routed to the given device. */
    public static AudioCapabilities getCapabilities(Context context, Object audioAttributes, AudioDeviceInfo routedDevice) {
        return new AudioCapabilities(routedDevice);
    }
}
