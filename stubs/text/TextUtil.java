// Stand-in for a library internal (media player): locale-independent text helpers.
package text;

import java.util.Locale;

public final class TextUtil {
    private TextUtil() {
    }

    public static String toUpperInvariant(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
