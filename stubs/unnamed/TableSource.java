// Stand-in for androidx.emoji2's MetadataRepo: the metadata list it read.
package unnamed;

public class TableSource {
    public final Object buffer;
    public CodePointBuffer payload;

    public TableSource(Object buffer) {
        this.buffer = buffer;
    }
}
