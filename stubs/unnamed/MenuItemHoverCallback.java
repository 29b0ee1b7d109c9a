// Stands in for appcompat's MenuItemHoverListener.
package unnamed;

import android.view.MenuItem;

public interface MenuItemHoverCallback {
    void postAfterDelay(DispatchingMenu menu, MenuItem item);

    void onItemCollapsed(DispatchingMenu menu, MenuItem item);
}
