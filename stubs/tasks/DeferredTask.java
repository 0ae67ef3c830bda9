// Stand-in for a library internal: a task performed later.
package tasks;

public interface DeferredTask {
    void perform();
}
