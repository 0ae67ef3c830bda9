// Stand-in for a library internal (tasks): told of a task's failure.
package tasks;

public interface OnFailureListener {
    void l(Exception exc);
}
