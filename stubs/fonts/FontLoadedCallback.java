// Stand-in for a library internal (font loading): receives a loaded typeface.
package fonts;

import android.graphics.Typeface;

public abstract class FontLoadedCallback {
    public abstract void onFontRetrieved(Typeface typeface);
}
