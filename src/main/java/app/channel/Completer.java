package app.channel;

import java.util.concurrent.CompletableFuture;

/** Completes a future with a value or an exception. */
public final class Completer extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
