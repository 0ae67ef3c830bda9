// Stand-in for a library internal: a connection that can be switched on and reloaded for a URI.
package r0;

import android.net.Uri;

public class c_2 {
    public boolean i;
    public Uri uri;

    public void c(boolean enabled) {
        this.i = enabled;
    }

    public void e(Uri uri) {
        this.uri = uri;
    }
}
