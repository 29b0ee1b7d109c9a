// Stands in for androidx emoji2's edit-text helper: the view and its emoji enabled state.
package unnamed;

import android.widget.EditText;

public final class DualRoleHolder {
    public final Object primary;
    public final Object secondary;

    public DualRoleHolder(EditText editText) {
        this.primary = editText;
        this.secondary = new EmojiEnabledState(editText);
    }
}
