// Stand-in for a library internal (work): wraps one work spec's run (spec a, task executors d).
package Z1;

public class K_2 {
    public final g2.q a;
    public final e.Tasks d;

    public K_2(D3.a_2 params) {
        this.a = params.workSpec;
        this.d = params.tasks;
    }
}
