// Stand-in for a library internal (work): a stored work spec (id a, generation t).
package work;

public class WorkSpec {
    public final String a;
    public int t;

    public WorkSpec(String id) {
        this.a = id;
    }
}
