package app.channel;

/** Holds the target that a pigeon reply is reported for. */
public final class ReplyHolder {
    public final Object target;

    public ReplyHolder(Object target) {
        this.target = target;
    }
}
