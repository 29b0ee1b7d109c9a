// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig.FontProviderHelper.
package unnamed;

public class FontFetchHelper {
}
