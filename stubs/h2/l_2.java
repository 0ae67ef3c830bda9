// Stand-in for a library internal: a completion mark run after a task.
package h2;

public class l_2 {
    public boolean done;

    public void a() {
        done = true;
    }
}
