// Stand-in for the archive patcher's deflating stream: compresses into out with the holder's Deflater.
package patch;

import java.io.OutputStream;
import java.util.zip.DeflaterOutputStream;

public final class DeflateOutput extends DeflaterOutputStream {
    public DeflateOutput(OutputStream out, DeflaterHolder holder, int bufferSize) {
        super(out, holder.deflater, bufferSize);
    }
}
