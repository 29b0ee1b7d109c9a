/*
 * Reads one entry of an offset-based flat table held in a ByteBuffer owned by a TableSource.
 * getAccessor points a per-thread TableAccessor at entry index, and getCodepoint and toString read
 * fields through it. Fields are located with fieldOffset, where 0 means the field is absent and
 * readers fall back to 0. Because the accessor is shared by every table on the same thread, each
 * reader calls getAccessor again right before use.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
   public static final ThreadLocal localAccessor = new ThreadLocal<>();
   public volatile int glyphFlags = 0;
   public final TableSource table;
   public final int index;

   public CodepointTable(TableSource table, int index) {
      this.table = table;
      this.index = index;
   }

   public final int getCodepoint(int i) {
      FlatTable accessor = this.getAccessor();
      // Field 16 stores a relative offset to an int vector whose first 4 bytes hold its length, so
      // element i sits at start + 4 + i*4; for example, vectorField 100 storing 20 puts element 2
      // at 132.
      int offset = accessor.fieldOffset(16);
      // i must be below the vector's length, which toString reads before looping.
      if (offset != 0) {
         ByteBuffer buffer = (ByteBuffer) accessor.byteBuffer;
         int vectorField = offset + accessor.position;
         return buffer.getInt(i * 4 + (buffer.getInt(vectorField) + vectorField + 4));
      }
      return 0;
   }

   // Points this thread's shared accessor at the entry with this index in the source's flat buffer.
   public final TableAccessor getAccessor() {
      TableAccessor data = (TableAccessor) localAccessor.get();
      if (data == null) {
         data = new TableAccessor();
         localAccessor.set(data);
      }
      FlatTable accessor = (TableBufferRead) this.table.buffer;
      // Field 6 is a vector of relative offsets to entries. Entry index is resolved the same way,
      // and its vtable is found by subtracting the int stored at the entry's position.
      int offset = accessor.fieldOffset(6);
      if (offset != 0) {
         int vectorField = offset + accessor.position;
         int vectorStart = ((ByteBuffer) accessor.byteBuffer).getInt(vectorField) + vectorField + 4;
         int entry = this.index * 4 + vectorStart;
         int tablePosition = ((ByteBuffer) accessor.byteBuffer).getInt(entry) + entry;
         ByteBuffer buffer = (ByteBuffer) accessor.byteBuffer;
         data.byteBuffer = buffer;
         if (buffer != null) {
            data.position = tablePosition;
            int vtableStart = data.vtableStart = tablePosition - buffer.getInt(tablePosition);
            data.vtableSize = ((ByteBuffer) data.byteBuffer).getShort(vtableStart);
            return data;
         }
         // A null buffer resets position and vtable fields to 0.
         data.position = 0;
         data.vtableStart = 0;
         data.vtableSize = 0;
      }
      return data;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append(", id:");
      FlatTable idAccessor = this.getAccessor();
      // Field 4 holds the id, printed in hex, or 0 when the field is absent.
      int idOffset = idAccessor.fieldOffset(4);
      int i = 0;
      builder.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) idAccessor.byteBuffer).getInt(idOffset + idAccessor.position) : 0));
      builder.append(", codepoints:");
      FlatTable codepointAccessor = this.getAccessor();
      int codepointOffset = codepointAccessor.fieldOffset(16);
      int count;
      if (codepointOffset != 0) {
         int vectorField = codepointOffset + codepointAccessor.position;
         // Unlike getCodepoint, no 4 is added here, because the length prefix itself is read.
         int vectorStart = ((ByteBuffer) codepointAccessor.byteBuffer).getInt(vectorField) + vectorField;
         count = ((ByteBuffer) codepointAccessor.byteBuffer).getInt(vectorStart);
      } else {
         count = 0;
      }
      for (; i < count; i++) {
         builder.append(Integer.toHexString(this.getCodepoint(i)));
         builder.append(" ");
      }
      return builder.toString();
   }
}
