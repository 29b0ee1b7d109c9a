// Stand-in for androidx.emoji2's MetadataList flatbuffer table.
package unnamed;

public final class TableBufferRead extends FlatTable {
}
