// Stand-in for androidx.appcompat's ThemeUtils.checkAppCompatTheme; the app bundles no AppCompat theme to check against.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ThemeChecks {
    public static void checkTheme(View view, Context context) {
    }
}
