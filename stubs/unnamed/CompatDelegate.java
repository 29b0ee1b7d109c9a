// Stands in for appcompat's AppCompatDelegateImpl: its action-mode views, popup, host and panels.
package unnamed;

import android.view.Menu;
import android.view.View;
import android.view.Window;

public abstract class CompatDelegate {
    public Object actionModePopup;
    public Window window;
    public Runnable showPopupRunnable;
    public View actionModeView;
    public ViewAnimation fadeAnimation;
    public Object host;
    public SupportActionMode actionMode;
    public View contentRoot;

    public abstract void onActionModeEnded();

    public abstract void closePanel(Menu menu);
}
