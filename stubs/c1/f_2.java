// Stand-in for a library internal (font loading): receives a loaded typeface.
package c1;

import android.graphics.Typeface;

public abstract class f_2 {
    public abstract void d(Typeface typeface);
}
