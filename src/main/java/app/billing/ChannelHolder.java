package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.channel.handlers.AiEventListener;
import app.channel.handlers.BridgeApi;

import handlers.Disposable;

import io.flutter.plugin.common.MethodChannel;

/**
 * State of the glasses bridge channel: the activity, the channel (which is also the sink for
 * events sent to Dart), the main-thread handler, the transport once attached, and whether a
 * Bluetooth permission request is outstanding.
 */
public final class ChannelHolder {
    public Activity activity;
    public MethodChannel channel;
    /** Disposed by MainActivity.onDestroy when set. */
    public Disposable subscription;
    public Handler handler;
    public boolean permissionPending;
    public MethodChannel eventSink;
    public BridgeApi transport;

    public ChannelHolder(Activity activity, MethodChannel channel) {
        this.activity = activity;
        this.channel = channel;
        this.eventSink = channel;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Keeps the transport, engages it with the activity and makes it report glasses events to Dart.
     */
    public void attach(BridgeApi transport) {
        Log.i("RokidBridge", "attach " + transport.getClass().getSimpleName());
        this.transport = transport;
        transport.engage(activity);
        transport.setAiEventListener(new AiEventListener(this));
    }
}
