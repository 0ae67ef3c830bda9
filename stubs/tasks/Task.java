// Stand-in for a task library internal: the eventual result (or failure) of some work.
package tasks;

import java.util.concurrent.CompletableFuture;

public class Task {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean isComplete() {
        return future.isDone();
    }

    public boolean isSuccessful() {
        return future.isDone() && !future.isCompletedExceptionally();
    }

    /** The value of a successful task; a failed one throws. */
    public Object getResult() {
        return future.getNow(null);
    }

    /** The failure of a failed task, null otherwise. */
    public Exception getException() {
        if (!future.isCompletedExceptionally()) {
            return null;
        }
        try {
            future.join();
        } catch (java.util.concurrent.CompletionException e) {
            Throwable cause = e.getCause();
            return cause instanceof Exception ? (Exception) cause : e;
        } catch (java.util.concurrent.CancellationException e) {
            return e;
        }
        return null;
    }
}
