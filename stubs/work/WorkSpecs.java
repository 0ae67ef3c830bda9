// Stand-in for a library internal (work): helpers over work specs.
package work;

public final class WorkSpecs {
    private WorkSpecs() {
    }

    /** The id and generation of a work spec. */
    public static work.WorkGenerationalId generationalId(work.WorkSpec workSpec) {
        return new work.WorkGenerationalId(workSpec.id, workSpec.t);
    }
}
