// Stands in for androidx.browser's CustomTabsClient callback wrapper, which hands navigation events to the app's callback.
package unnamed;

import androidx.browser.customtabs.CustomTabsCallback;

public final class NavigationHolder {
    public CustomTabsCallback callback;
}
