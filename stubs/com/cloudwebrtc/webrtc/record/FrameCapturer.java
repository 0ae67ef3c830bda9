// Stand-in for a library internal (flutter_webrtc): captures a video frame; a(capturer) runs its step.
package com.cloudwebrtc.webrtc.record;

public abstract class FrameCapturer {
    public abstract void capture();

    public static void a(FrameCapturer capturer) {
        capturer.capture();
    }
}
