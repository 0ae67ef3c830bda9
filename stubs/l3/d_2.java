// Stand-in for a library internal (tasks): told of a task's failure.
package l3;

public interface d_2 {
    void l(Exception exc);
}
