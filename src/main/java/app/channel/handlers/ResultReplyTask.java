/*
 * Answers a pending method-channel call with a fixed reply when run.
 */
package app.channel.handlers;

import io.calronex.benchday.MainActivity;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel;

/**
 * Replies to a method-channel result when run:
 * kind 0 not implemented, kind 1 true, any other kind an empty map.
 */
public final class ResultReplyTask implements Runnable {
    public final int kind;
    public final MethodChannel.Result result;

    /**
     * A MethodChannel.Result takes one reply, so running the same task twice would reply twice to
     * the same call, which Flutter rejects.
     */
    public ResultReplyTask(MethodChannel.Result result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        int replyKind = this.kind;
        MethodChannel.Result methodResultWrapper = this.result;
        // Kind 0 reports the method as not implemented and kind 1 replies Boolean.TRUE. Kinds 2
        // and 3 and any other value reply with a new empty HashMap.
        switch (replyKind) {
            case 0: {
                int flags = MainActivity.defaultFlags;
                methodResultWrapper.notImplemented();
                return;
            }
            case 1:
                methodResultWrapper.success(Boolean.TRUE);
                return;
            case 2: {
                methodResultWrapper.success(new HashMap());
                return;
            }
            case 3:
                methodResultWrapper.success(new HashMap());
                return;
            default:
                methodResultWrapper.success(new HashMap());
                return;
        }
    }
}
