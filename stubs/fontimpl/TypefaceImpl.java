// Stand-in for a library internal (fonts): builds a typeface from fetched fonts.
package fontimpl;

import android.content.Context;
import android.graphics.Typeface;

public abstract class TypefaceImpl {
    public abstract Typeface createFromFontInfo(Context context, fonts.FontInfo[] fonts, int style);
}
