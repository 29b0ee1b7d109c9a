// Stands in for appcompat's MenuBuilder.
package unnamed;

import android.view.Menu;

public interface DispatchingMenu extends Menu {
    void suspendItemUpdates();

    void resumeItemUpdates();

    DispatchingMenu getRootMenu();

    void close(boolean closeAllMenus);
}
