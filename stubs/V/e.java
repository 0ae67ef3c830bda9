// Stand-in for the emoji library's internal helper: holds the metadata repository.
package V;

public final class e {
    public final core.CxrController c;

    public e(core.CxrController metadataRepo) {
        this.c = metadataRepo;
    }
}
