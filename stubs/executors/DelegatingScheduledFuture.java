// Stand-in for a library internal (Firebase executors): a future completed by a task.
package executors;

public abstract class DelegatingScheduledFuture extends futures.AbstractResolvableFuture {
}
