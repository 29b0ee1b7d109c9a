// Stands in for appcompat's ActionMode.Callback.
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onCreateActionMode(SupportActionMode mode, Menu menu);

    boolean onPrepareActionMode(SupportActionMode mode, Menu menu);

    boolean onMenuItemSelected(SupportActionMode mode, MenuItem item);

    void onDestroyActionMode(SupportActionMode mode);
}
