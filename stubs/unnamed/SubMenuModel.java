// Stands in for appcompat's SubMenuBuilder: its parent menu and the item it opens from.
package unnamed;

import android.view.MenuItem;

public abstract class SubMenuModel implements DispatchingMenu {
    public DispatchingMenu parentMenu;
    public MenuItem item;
}
