// Stands in for androidx.emoji2's default EmojiCompat config loader: the context it looks up the font provider in.
package unnamed;

import android.content.Context;

public final class FontLoaderConfig {
    public final Context context;

    public FontLoaderConfig(Context context) {
        this.context = context;
    }
}
