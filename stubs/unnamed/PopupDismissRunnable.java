// Stand-in for androidx.appcompat's ListPopupWindow.ResizePopupRunnable: the popup stops needing the input method.
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissRunnable implements Runnable {
    public final DropDownPopupController owner;

    public PopupDismissRunnable(DropDownPopupController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Unlike appcompat, which checks the list size and then calls show(), this stub always
        // sets the mode.
        owner.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
    }
}
