// Stands in for appcompat's MenuBuilder.Callback.
package unnamed;

import android.view.MenuItem;

public interface MenuListener {
    boolean onMenuItemClick(DispatchingMenu menu, MenuItem item);

    void onMenuModeChange(DispatchingMenu menu);
}
