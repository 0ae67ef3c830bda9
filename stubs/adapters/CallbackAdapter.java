// Stand-in for a library internal: a reply adapter that hands a channel reply to its listener.
package adapters;

import app.channel.ReplyListener;

public final class CallbackAdapter implements messaging.BasicMessageChannel.Reply {
    public final int kind;
    public final ReplyListener listener;

    public CallbackAdapter(int kind, ReplyListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void reply(Object reply) {
        listener.onReply(reply);
    }
}
