// Stand-in for a task library internal: builds tasks (already done, or run on an executor) and waits for them.
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import tasks.Task;

public final class TaskUtils {
    public static Task forResult(Object result) {
        Task task = new Task();
        task.future.complete(result);
        return task;
    }

    public static Task call(Executor executor, Callable callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.future.complete(callable.call());
            } catch (Exception e) {
                task.future.completeExceptionally(e);
            }
        });
        return task;
    }

    // Blocks until the task is done; its failure is rethrown wrapped.
    public static Object await(Task task) throws ExecutionException, InterruptedException {
        return task.future.get();
    }
}
