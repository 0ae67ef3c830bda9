// Stand-in for a library internal (emoji): emoji metadata with its typeface.
package emoji;

import android.graphics.Typeface;

public class MetadataRepo {
    public final Typeface typeface;
    public final Object metadataList;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadataList = metadata;
    }
}
