package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.raldaro.frontend.MainActivity;

/**
 * One-argument functions: kind 15 maps a display name to its query placeholder, kind 21 tells
 * whether resources are in night mode (the bar styles' dark-mode check).
 */
public final class IndexedFunction implements ValueCallback {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 15) {
            // The value must be a String here.
            return MainActivity.dispatchPlaceholder((String) value);
        }
        // Every kind except 15 treats the value as Resources. The mask keeps only the night bits
        // of uiMode before comparing.
        return (((Resources) value).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
