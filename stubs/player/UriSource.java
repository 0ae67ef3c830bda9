// Stand-in for a library internal: a source for one URI (uri).
package player;

import android.net.Uri;

public class UriSource {
    public Uri uri;
}
