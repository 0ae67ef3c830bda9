// Stand-in for a library internal: an executor.
package executors;

public interface Executor2 {
}
