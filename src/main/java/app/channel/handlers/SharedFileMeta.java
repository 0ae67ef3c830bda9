/*
 * Value holder that pairs a display name with a size in bytes; either may be null, and equality
 * compares both fields.
 */
package app.channel.handlers;

import java.util.Objects;

/**
 * Display name and size in bytes of a shared file.
 */
public final class SharedFileMeta {
    public final String displayName;
    public final Long sizeBytes;

    public SharedFileMeta(String displayName, Long sizeBytes) {
        this.displayName = displayName;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        // A null field counts as equal only to a null in the same field.
        if (this == other) return true;
        if (!(other instanceof SharedFileMeta)) return false;

        SharedFileMeta that = (SharedFileMeta) other;
        if (!Objects.equals(displayName, that.displayName)) return false;
        if (!Objects.equals(sizeBytes, that.sizeBytes)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0, and the result is the name hash times 31 plus the size hash. Two nulls
        // give 0, and equal objects always hash alike.
        String name = this.displayName;
        int nameHash = name == null ? 0 : name.hashCode();
        Long size = this.sizeBytes;
        return nameHash * 31 + (size == null ? 0 : size.hashCode());
    }

    @Override
    public final String toString() {
        return "SharedFileMeta(displayName=" + this.displayName + ", sizeBytes=" + this.sizeBytes + ')';
    }
}
