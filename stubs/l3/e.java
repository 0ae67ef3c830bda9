// Stand-in for a library internal (tasks): told when a task completes.
package l3;

public interface e {
    void e(h_2 task);
}
