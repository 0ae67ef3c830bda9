// Stand-in for a library internal (tasks): told when a task completes.
package tasks;

public interface OnCompleteListener {
    void e(Task task);
}
