// Stand-in for a library internal (emoji): loads the emoji font and reports to its callback.
package emoji;

import android.content.Context;

public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public events.Closeables callback;
    public app.messaging.MultiTypeHelper fontProvider;
    public Context context;

    public abstract fonts.FontInfo fetchFont() throws Exception;

    public abstract void cleanUp();
}
