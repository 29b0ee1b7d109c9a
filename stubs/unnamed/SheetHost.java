// Stand-in for androidx.fragment's Fragment, as a dialog fragment with a bottom sheet and as a receiver of results.
package unnamed;

import android.content.Intent;

public abstract class SheetHost {
    public Object sheet;

    public abstract Object getBehavior();

    /** A fragment that does not take results ignores them. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
