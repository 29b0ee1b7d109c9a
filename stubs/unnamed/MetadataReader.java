// Stands in for androidx.emoji2's MetadataListReader: the emoji metadata list in a font's "meta" table.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    private MetadataReader() {
    }

    /** The font's tables are read big-endian; the metadata list is a little-endian flatbuffer. */
    public static TableBufferRead read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tableCount = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tableCount; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            int mapCount = buffer.getInt(meta + 12);
            for (int j = 0; j < mapCount; j++) {
                int map = meta + 16 + j * 12;
                if (buffer.getInt(map) == EMJI_TAG) {
                    int root = meta + buffer.getInt(map + 4);
                    TableBufferRead list = new TableBufferRead();
                    list.byteBuffer = font.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                    list.position = list.byteBuffer.getInt(root) + root;
                    list.vtableStart = list.position - list.byteBuffer.getInt(list.position);
                    list.vtableSize = list.byteBuffer.getShort(list.vtableStart);
                    return list;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
