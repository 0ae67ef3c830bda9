package app.channel;

import kotlin.jvm.functions.Function1;

/** Hands a call's outcome (a kotlin.Result) to the callback waiting for the reply on the named channel. */
public final class ChannelReplies {
    private ChannelReplies() {
    }

    @SuppressWarnings("unchecked")
    public static void reply(String channelName, Object callback, Object result) {
        ((Function1<Object, Object>) callback).invoke(result);
    }
}
