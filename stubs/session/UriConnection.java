// Stand-in for a library internal: a connection that can be switched on and reloaded for a URI.
package session;

import android.net.Uri;

public class UriConnection {
    public boolean i;
    public Uri uri;

    public void c(boolean enabled) {
        this.i = enabled;
    }

    public void e(Uri uri) {
        this.uri = uri;
    }
}
