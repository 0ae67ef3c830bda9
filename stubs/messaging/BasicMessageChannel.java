// Stand-in for a library internal (Flutter): a basic message channel; j() sends a message on it, and a
// reply goes to the callback when it is a BinaryReply.
package messaging;

import io.flutter.plugin.common.BinaryMessenger;

public class BasicMessageChannel {
    public final BinaryMessenger a;
    public final String b;
    public final w6.o_2 c;

    public BasicMessageChannel(BinaryMessenger messenger, String name, w6.o_2 codec, Object taskQueue) {
        this.a = messenger;
        this.b = name;
        this.c = codec;
    }

    public void j(Object message, Object callback) {
        a.send(b, message, callback instanceof BinaryMessenger.BinaryReply ? (BinaryMessenger.BinaryReply) callback : null);
    }
}
