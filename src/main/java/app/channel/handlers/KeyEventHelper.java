package app.channel.handlers;

/**
 * The SDK's audio stream listener for one RokidBridgeController: while capturing, the glasses'
 * PCM bytes are appended to the controller's pcmBuffer.
 */
public final class KeyEventHelper {
    public final RokidBridgeController controller;

    public KeyEventHelper(RokidBridgeController controller) {
        this.controller = controller;
    }

    public void onAudioStream(byte[] data, int offset, int length) {
        if (!controller.capturing || data == null) return;
        synchronized (controller.pcmBuffer) {
            controller.pcmBuffer.write(data, offset, length);
        }
    }
}
