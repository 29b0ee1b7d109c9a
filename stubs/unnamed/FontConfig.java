// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig: its metadata loader.
package unnamed;

public final class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}
