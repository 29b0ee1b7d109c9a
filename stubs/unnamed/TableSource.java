// Stand-in for androidx.emoji2's MetadataRepo: the metadata list it read and the font's typeface.
package unnamed;

import android.graphics.Typeface;

public class TableSource {
    public final Object buffer;
    public CodePointBuffer payload;
    public Typeface typeface;

    public TableSource(Object buffer) {
        this.buffer = buffer;
    }

    public TableSource(Typeface typeface, Object buffer) {
        this(buffer);
        this.typeface = typeface;
    }
}
