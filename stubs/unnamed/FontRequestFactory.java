// Stands in for androidx.emoji2's DefaultEmojiCompatConfig.create: the system's emoji font provider, if one is
// installed.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class FontRequestFactory {
    public static FontConfig create(Context context) {
        List<ResolveInfo> providers = context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        // Skips the library's check that the provider is a system app.
        return providers.isEmpty() ? null : new FontConfig(new FontLoader());
    }
}
