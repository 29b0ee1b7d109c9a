// Stands in for appcompat's cascading-menu hover action (kind 3): closes the next menu and opens the item's submenu.
package unnamed;

import android.view.MenuItem;

public final class PostedAction implements Runnable {
    public final Object owner;
    public final MenuEntry next;
    public final MenuItem item;
    public final DispatchingMenu menu;
    public final int kind;

    public PostedAction(Object owner, MenuEntry next, MenuItem item, DispatchingMenu menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close();
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            // appcompat passes FLAG_KEEP_OPEN_ON_SUBMENU_OPENED here; this stub passes no flags.
            menu.performIdentifierAction(item.getItemId(), 0);
        }
    }
}
