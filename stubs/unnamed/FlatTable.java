// Stand-in for FlatBuffers' Table as androidx.emoji2's metadata reads it.
package unnamed;

import java.nio.ByteBuffer;

public abstract class FlatTable {
    public ByteBuffer byteBuffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** The field's offset within the table, or 0 when the vtable does not hold the field. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? byteBuffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
