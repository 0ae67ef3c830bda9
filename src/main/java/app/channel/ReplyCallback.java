package app.channel;

/** Hands the reply to a message sent to Dart to its listener. */
public final class ReplyCallback implements messaging.BasicMessageChannel.Reply {
    public final int kind;
    public final ReplyListener listener;

    public ReplyCallback(int kind, ReplyListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void reply(Object reply) {
        listener.onReply(reply);
    }
}
