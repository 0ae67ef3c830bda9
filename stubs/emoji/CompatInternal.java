// Stand-in for the emoji library's internal helper: holds the metadata repository.
package emoji;

public final class CompatInternal {
    public final MetadataRepo metadataRepo;

    public CompatInternal(MetadataRepo metadataRepo) {
        this.metadataRepo = metadataRepo;
    }
}
