// Stand-in for the archive patcher's deflater holder: one java.util.zip.Deflater built for a level and nowrap.
package patch;

import java.util.zip.Deflater;

public final class DeflaterHolder {
    public final Deflater deflater;

    public DeflaterHolder(int level, boolean nowrap) {
        this.deflater = new Deflater(level, nowrap);
    }
}
