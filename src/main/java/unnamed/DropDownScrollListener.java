/*
 * List scroll listener that ignores onScroll and reacts only to scroll state changes, using the
 * handler, runnable and popup window of the controller it was given.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopupController outer;

    public DropDownScrollListener(DropDownPopupController controller) {
        this.outer = controller;
    }

    public final void onScroll(AbsListView absListView, int first, int visibles, int items) {
    }

    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        DropDownPopupController dropDownPopUpOwner = outer;
        PopupDismissRunnable popupDismissRunnable = dropDownPopUpOwner.dismissRunnable;
        PopupWindow popupWindow = dropDownPopUpOwner.popupWindow;
        // Touch scrolling dismisses the pending runnable and runs it right away
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL
                && popupWindow.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED
                && popupWindow.getContentView() != null) {
            // Removing the queued post first means the runnable runs once now and not again later
            // from the handler queue.
            dropDownPopUpOwner.handler.removeCallbacks(popupDismissRunnable);
            popupDismissRunnable.run();
        }
    }
}
