/*
 * View whose reported system UI visibility flags are always 0, whatever the window's real state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class SystemUiFreeView extends View {

    public SystemUiFreeView(Context context) {
        super(context);
    }

    @Override
    public final int getWindowSystemUiVisibility() {
        return 0;
    }
}
