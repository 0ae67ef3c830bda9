// Stand-in for a library internal (work): a stored work spec (id a, generation t).
package work;

public class WorkSpec {
    public final String id;
    public int t;

    public WorkSpec(String id) {
        this.id = id;
    }
}
