// Stand-in for a library internal (emoji): a font loader holding its context.
package emoji;

public class BackgroundDefaultLoader {
    public android.content.Context context;
}
