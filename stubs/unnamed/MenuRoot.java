// Stands in for appcompat's CascadingMenuPopup: its handler and the menus it shows, outermost first.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MenuRoot {
    public final Handler handler;
    public final ArrayList entries = new ArrayList();

    public MenuRoot(Handler handler) {
        this.handler = handler;
    }
}
