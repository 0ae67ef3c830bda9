// Stand-in for a library internal: a source for one URI (m).
package q0;

import android.net.Uri;

public class k_2 {
    public Uri m;
}
