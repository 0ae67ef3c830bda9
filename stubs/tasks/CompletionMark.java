// Stand-in for a library internal: a completion mark run after a task.
package tasks;

public class CompletionMark {
    public boolean done;

    public void a() {
        done = true;
    }
}
