// Stand-in for the emoji library's internal helper: holds the metadata repository.
package emoji;

public final class CompatInternal {
    public final core.CxrController c;

    public CompatInternal(core.CxrController metadataRepo) {
        this.c = metadataRepo;
    }
}
