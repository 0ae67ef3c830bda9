// Stand-in for a library internal: a grab-bag of static helpers (here: the CXR SDK's logger).
package android.support.v4.media.session;

import android.util.Log;

public class b_2 {
    /** Lowest level logged: 1 verbose, 2 debug, 3 info, 4 warn, 5 error. */
    public static int e = 3;

    /** Logs at info level. */
    public static void C(String tag, String message) {
        if (e <= 3) Log.i(tag, message);
    }

    /** Logs at error level. */
    public static void r(String tag, String message) {
        if (e <= 5) Log.e(tag, message);
    }

    /** Whether system tracing is on. */
    public static boolean D() {
        return android.os.Trace.isEnabled();
    }

    /** A trace section label cut to the 127 characters Trace accepts. */
    public static String W(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** Maps the file behind a content or file uri read-only; null when it cannot be opened. */
    public static java.nio.MappedByteBuffer H(android.content.Context context, android.net.Uri uri) {
        try (android.os.ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null);
                java.io.FileInputStream in = new java.io.FileInputStream(pfd.getFileDescriptor())) {
            java.nio.channels.FileChannel channel = in.getChannel();
            return channel.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (Exception e) {
            return null;
        }
    }

    /** The emoji font config for the context; null when no provider is found. */
    public static emoji.EmojiCompatConfig l(android.content.Context context) {
        return null;
    }

    /** The values of the entry as a list. */
    public static java.util.List G(collections.KeyedEntry entry) {
        return new java.util.ArrayList(entry.b());
    }

    /** The ids known to the lookup. */
    public static Iterable J(purchases.ProductDetailsLookup lookup) {
        return new java.util.ArrayList(lookup.b.keySet());
    }

    /** Logs a formatted message at debug level. */
    public static void p(String tag, String format, Object arg) {
        if (e <= 2) Log.d(tag, String.format(format, arg));
    }
}
