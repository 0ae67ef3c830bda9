package app.channel;

import io.flutter.plugin.common.BinaryMessenger;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Sends the instance manager's messages to Dart over messenger; messages here are plain objects. */
public final class InstanceManagerApi {
    public static final Lazy codec = LazyKt.lazy(() -> new messaging.Codec() {
    });

    public final BinaryMessenger messenger;

    public InstanceManagerApi(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
