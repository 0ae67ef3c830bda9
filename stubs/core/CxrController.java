// Stand-in for a library internal (emoji): emoji metadata with its typeface.
package core;

import android.graphics.Typeface;

public class CxrController {
    public final Typeface typeface;
    public final Object metadata;

    public CxrController(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
