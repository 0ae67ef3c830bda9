// Stand-in for a library internal (tasks): told of a task's result.
package tasks;

public interface OnSuccessListener {
    void f(Object result);
}
