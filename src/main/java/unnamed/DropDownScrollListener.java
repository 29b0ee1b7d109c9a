package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopupController outer;

    public DropDownScrollListener(DropDownPopupController dropDownScrollListener) {
        this.outer = dropDownScrollListener;
    }

    public final void onScroll(AbsListView absListView, int first, int visibles, int items) {
    }

    /**
     * Idle and fling states leave any pending dismiss runnable queued on the controller's handler.
     */
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        DropDownPopupController dropDownPopUpOwner = outer;
        PopupDismissRunnable popupDismissRunnable = dropDownPopUpOwner.dismissRunnable;
        PopupWindow popupWindow = dropDownPopUpOwner.popupWindow;
        // Touch scrolling dismisses the pending runnable and runs it right away
        if (scrollState == 1
                && popupWindow.getInputMethodMode() != 2
                && popupWindow.getContentView() != null) {
            dropDownPopUpOwner.handler.removeCallbacks(popupDismissRunnable);
            popupDismissRunnable.run();
        }
    }
}
