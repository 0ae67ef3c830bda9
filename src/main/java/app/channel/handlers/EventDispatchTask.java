/*
 * Sends one fixed event to the Flutter side through the holder's eventSink when run.
 */
package app.channel.handlers;

import app.billing.ChannelHolder;


/**
 * Sends a fixed event through the holder's sink:
 *   kind 1: onAiKeyDown
 *   kind 2: onAiKeyUp
 *   any other kind: onConnected=false
 */
public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final ChannelHolder holder;

    /**
     * The holder is the first argument and the kind the second.
     */
    public EventDispatchTask(ChannelHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int dispatchKind = this.kind;
        ChannelHolder eventChannel = this.holder;
        // Kinds 0 and 3 and any unlisted value all send onConnected with false. Only kinds 1 and 2
        // send key events, and those carry no arguments.
        switch (dispatchKind) {
            case 0:
                eventChannel.eventSink.invokeMethod("onConnected", Boolean.FALSE, null);
                return;
            case 1:
                eventChannel.eventSink.invokeMethod("onAiKeyDown", null, null);
                return;
            case 2:
                eventChannel.eventSink.invokeMethod("onAiKeyUp", null, null);
                return;
            case 3:
                eventChannel.eventSink.invokeMethod("onConnected", Boolean.FALSE, null);
                return;
            default:
                eventChannel.eventSink.invokeMethod("onConnected", Boolean.FALSE, null);
                return;
        }
    }
}
