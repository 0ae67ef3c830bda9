// Stand-in for a library internal (Firebase executors): a future completed by a task.
package Q3;

public abstract class h_2 extends w.g_2 {
}
