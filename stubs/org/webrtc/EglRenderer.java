// Stand-in for WebRTC's EGL renderer: its release and frame-listener removal steps.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public final List<FrameListener> frameListeners = new ArrayList<>();

    public interface RenderListener {
        void a();
    }

    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    /** Releases the renderer, tells the listener, then opens the latch. */
    public static void b(EglRenderer renderer, CountDownLatch latch, RenderListener listener) {
        if (listener != null) listener.a();
        latch.countDown();
    }

    /** Removes the frame listener, then opens the latch. */
    public static void f(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        renderer.frameListeners.remove(listener);
        latch.countDown();
    }
}
