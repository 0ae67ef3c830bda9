// Stand-in for a library internal (media loading): the stream a loader reads.
package upstream;

import java.io.InputStream;

public abstract class InputSource extends InputStream {
}
