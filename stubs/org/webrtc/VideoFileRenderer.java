// Stand-in for WebRTC's video file renderer: its frame-written step.
package org.webrtc;

public class VideoFileRenderer {
    /** Releases the converted buffer and the frame once written. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        buffer.release();
        frame.release();
    }
}
