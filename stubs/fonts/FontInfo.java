// Stand-in for a library internal (fonts): a fetched font file and the fetch result code.
package fonts;

import android.net.Uri;

public class FontInfo {
    public int resultCode;
    public Uri uri;
}
