// Stand-in for a library internal (flatbuffers Table): a table at position a in buffer d.
package emoji;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    public int a;
    public ByteBuffer d;

    /** The field's offset from the table start, 0 when the field is absent. */
    public int a(int vtableOffset) {
        int vtable = a - d.getInt(a);
        return vtableOffset < d.getShort(vtable) ? d.getShort(vtable + vtableOffset) : 0;
    }
}
