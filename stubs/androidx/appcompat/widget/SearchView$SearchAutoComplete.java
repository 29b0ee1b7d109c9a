// Stands in for appcompat's SearchView.SearchAutoComplete (obfuscated field B: soft input pending).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.EditText;

public class SearchView$SearchAutoComplete extends EditText {
    public boolean B;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
