// Stands in for appcompat's DropDownListView.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class ClickableView extends ListView {
    public Object pendingAction;

    public ClickableView(Context context) {
        super(context);
    }

    /**
     * While a hover resolve is pending, drawable state updates wait for it.
     */
    @Override
    public void drawableStateChanged() {
        if (pendingAction == null) {
            super.drawableStateChanged();
        }
    }
}
