// Stand-in for a media library internal: the audio capabilities of one output route.
package h4;

import android.content.Context;
import android.media.AudioDeviceInfo;

public final class b_2 {
    public final AudioDeviceInfo a;

    public b_2(AudioDeviceInfo routedDevice) {
        this.a = routedDevice;
    }

    /** The capabilities for the context and attributes, routed to the given device. */
    public static b_2 c(Context context, Object audioAttributes, AudioDeviceInfo routedDevice) {
        return new b_2(routedDevice);
    }
}
