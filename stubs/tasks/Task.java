// Stand-in for a task library internal: the eventual result (or failure) of some work.
package tasks;

import java.util.concurrent.CompletableFuture;

public class Task {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean isComplete() {
        return future.isDone();
    }
}
