// Stand-in for androidx.emoji2's MetadataItem flatbuffer table.
package unnamed;

public final class TableAccessor extends FlatTable {
}
