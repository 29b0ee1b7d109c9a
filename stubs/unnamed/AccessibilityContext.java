// Stands in for androidx emoji2's EmojiEditTextHelper and, under the same name, a node set holder.
package unnamed;

import android.widget.EditText;

import java.util.Set;

public final class AccessibilityContext {
    public Object helper;
    public Set pendingNodes;

    public AccessibilityContext(EditText editText) {
        this.helper = new DualRoleHolder(editText);
    }
}
