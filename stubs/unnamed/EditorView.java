// Stand-in for AppCompat's AppCompatEditText: the text field an IME commits rich content to.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class EditorView extends EditText {
    public EditorView(Context context) {
        super(context);
    }
}
