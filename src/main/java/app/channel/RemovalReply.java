package app.channel;

/** The reply to a removeStrongReference message: the identifier Dart was told to drop, and its kind. */
public final class RemovalReply {
    public final long identifier;
    public final int kind;

    public RemovalReply(long identifier, int kind) {
        this.identifier = identifier;
        this.kind = kind;
    }
}
