// Stand-in for Flutter's embedding: the engine's messenger. Handlers set by the app answer messages
// from the Dart side (dispatchFromDart); messages the app sends go to the Dart side's listener.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.HashMap;
import java.util.Map;

public final class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    public DartListener dartSide;

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        if (dartSide != null) dartSide.onMessage(channel, message, callback);
        else if (callback != null) callback.reply(null);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    public void dispatchFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler != null) handler.onMessage(message, reply);
        else reply.reply(null);
    }

    public interface DartListener {
        void onMessage(String channel, Object message, BinaryReply reply);
    }
}
