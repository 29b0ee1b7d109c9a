// Stands in for androidx emoji2's EmojiTextWatcher: enabled flag and pending init callback.
package unnamed;

import android.widget.EditText;

public final class EmojiEnabledState {
    public final EditText view;
    public boolean enabled = true;
    public LoaderInitCallback initCallback;

    public EmojiEnabledState(EditText view) {
        this.view = view;
    }

    /**
     * No emoji processing stands behind this loader, so there is nothing to bring up to date.
     */
    public static void updateState(EditText view, int loadState) {
    }
}
