// Stand-in for a library internal (media loading): parses a loaded stream into a value.
package callbacks;

import java.io.IOException;

public interface Callback {
    Object readLine2(android.net.Uri uri, upstream.InputSource inputSource) throws IOException;
}
