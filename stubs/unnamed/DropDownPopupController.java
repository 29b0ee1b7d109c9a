// Stand-in for androidx.appcompat's ListPopupWindow: its popup, handler and resize runnable.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopupController {
    public final PopupWindow popupWindow;
    public final Handler handler;
    public final PopupDismissRunnable dismissRunnable = new PopupDismissRunnable(this);

    public DropDownPopupController(PopupWindow popupWindow, Handler handler) {
        this.popupWindow = popupWindow;
        this.handler = handler;
    }
}
