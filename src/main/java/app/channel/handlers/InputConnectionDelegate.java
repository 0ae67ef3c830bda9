package app.channel.handlers;

/**
 * The SDK's AI event listener for one RokidBridgeController: passes the glasses' AI key presses on
 * to the controller's aiListener, when one is set.
 */
public final class InputConnectionDelegate {
    public final RokidBridgeController controller;

    public InputConnectionDelegate(RokidBridgeController controller) {
        this.controller = controller;
    }

    public void onAiKeyDown() {
        AiEventListener listener = controller.aiListener;
        if (listener != null) listener.onAiKeyDown();
    }

    public void onAiKeyUp() {
        AiEventListener listener = controller.aiListener;
        if (listener != null) listener.onAiKeyUp();
    }
}
