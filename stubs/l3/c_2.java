// Stand-in for a library internal (tasks): told of a task's result.
package l3;

public interface c_2 {
    void f(Object result);
}
