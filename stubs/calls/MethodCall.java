// Stand-in for a library internal (pigeon's basic message channel): sends one message on a named channel.
package calls;

import io.flutter.plugin.common.BinaryMessenger;

import messaging.Codec;

public final class MethodCall {
    public final BinaryMessenger messenger;
    public final String name;
    public final Codec codec;
    public final Object taskQueue;

    public MethodCall(BinaryMessenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, Reply callback) {
        messenger.send(name, message, callback == null ? null : callback::reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
