// Stand-in for the emoji library's MetadataList: the root flatbuffers table of the emoji metadata.
package emoji;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataList extends emoji.FlatBufferTable {
    public MetadataList(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.d = buffer;
        this.a = buffer.getInt(buffer.position()) + buffer.position();
    }
}
