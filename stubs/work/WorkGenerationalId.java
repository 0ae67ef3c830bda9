// Stand-in for a library internal (work): a work spec id with its generation.
package work;

public class WorkGenerationalId {
    public final String workSpecId;
    public final int b;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.b = generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + b + ")";
    }
}
