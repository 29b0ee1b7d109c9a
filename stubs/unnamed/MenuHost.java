// Stands in for appcompat's ToolbarActionBar (window callback and its menu).
package unnamed;

import android.view.Menu;
import android.view.Window;

public abstract class MenuHost {
    public Window.Callback windowCallback;

    public abstract Menu getMenu();
}
