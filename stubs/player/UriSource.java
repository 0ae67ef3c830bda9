// Stand-in for a library internal: a source for one URI (m).
package player;

import android.net.Uri;

public class UriSource {
    public Uri m;
}
