// Stand-in for a library internal (tasks): a task.
package l3;

public class h_2 {
}
