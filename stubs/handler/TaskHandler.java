// Stand-in for the foreground-task library's task handler: the work run when the task's service runs it.
package handler;

public interface TaskHandler {
    void run();
}
