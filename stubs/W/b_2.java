// Stand-in for the emoji library's MetadataList: the root flatbuffers table of the emoji metadata.
package W;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class b_2 extends K.u_2 {
    public b_2(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.d = buffer;
        this.a = buffer.getInt(buffer.position()) + buffer.position();
    }
}
