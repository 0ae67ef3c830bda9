package app.channel.handlers;

import android.os.Handler;

import app.billing.ChannelHolder;

import io.flutter.plugin.common.MethodChannel;

/**
 * Set on the transport by ChannelHolder.attach: turns glasses events into onConnected,
 * onAiKeyDown and onAiKeyUp calls on the bridge channel, always sent from the main thread.
 */
public final class AiEventListener {
    public final ChannelHolder holder;

    public AiEventListener(ChannelHolder holder) {
        this.holder = holder;
    }

    public void onConnected(boolean connected) {
        Handler handler = holder.handler;
        if (!connected) {
            handler.post(new EventDispatchTask(holder, 0));
            return;
        }
        handler.post(() -> holder.eventSink.invokeMethod("onConnected", Boolean.TRUE, null));
    }

    public void onAiKeyDown() {
        holder.handler.post(new EventDispatchTask(holder, 1));
    }

    public void onAiKeyUp() {
        holder.handler.post(new EventDispatchTask(holder, 2));
    }
}
