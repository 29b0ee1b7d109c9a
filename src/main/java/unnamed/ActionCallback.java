/*
 * Callback contract for an action mode, where each of the four methods receives the
 * ActionModeHandle: menu creation, preparation, item selection and finish.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

public interface ActionCallback {

	public boolean handleCreate(ActionModeHandle mode, Menu menu);

	public boolean handlePrepare(ActionModeHandle mode, Menu menu);

	public boolean handleItem(ActionModeHandle mode, MenuItem item);

	public void handleFinish(ActionModeHandle mode);
}
