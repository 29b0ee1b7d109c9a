// Stand-in for androidx.window's ExtensionInterfaceCompat.ExtensionCallbackInterface.
package unnamed;

import android.app.Activity;

public interface LayoutListener {
    void onLayoutChanged(Activity activity, LayoutInfo layoutInfo);
}
