// Stands in for androidx emoji2's EmojiInputConnection, passing calls to the wrapped connection.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Deletes pass straight through here; EmojiInputConnection removes whole emoji instead.
 */
public final class WrappedInputConnection extends InputConnectionWrapper {
    public final EditorInfo editorInfo;
    public final EditText view;

    public WrappedInputConnection(EditorInfo editorInfo, InputConnection target, EditText view) {
        super(target, false);
        this.editorInfo = editorInfo;
        this.view = view;
    }
}
