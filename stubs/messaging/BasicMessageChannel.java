// Stand-in for a library internal (Flutter): a basic message channel, as pigeon's APIs use it. send() and
// j() send a message on the named channel; a reply goes to the callback (for j(), when it is a BinaryReply).
package messaging;

import io.flutter.plugin.common.BinaryMessenger;

public class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final Codec codec;
    public final Object taskQueue;

    public BasicMessageChannel(BinaryMessenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void send(Object message, Reply callback) {
        messenger.send(name, message, callback == null ? null : callback::reply);
    }

    public void j(Object message, Object callback) {
        messenger.send(name, message, callback instanceof BinaryMessenger.BinaryReply ? (BinaryMessenger.BinaryReply) callback : null);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
