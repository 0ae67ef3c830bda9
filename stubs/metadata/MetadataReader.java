// Stand-in for a library internal (emoji): reads emoji metadata from a font file; no reader here.
package metadata;

import java.io.IOException;
import java.nio.MappedByteBuffer;

public final class MetadataReader {
    private MetadataReader() {
    }

    public static Object read(MappedByteBuffer buffer) throws IOException {
        throw new IOException("Cannot read emoji metadata");
    }
}
