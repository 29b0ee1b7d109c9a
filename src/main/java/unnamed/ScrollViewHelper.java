/*
 * Picks scroll feedback for a NestedScrollView. API 35 and later get an Api35ScrollFeedback bound
 * to the view. Older versions get an IndexedCallback built with 3, which never sees the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewHelper {
	public final ScrollFeedback scrollHelper;

	public ScrollViewHelper(NestedScrollView view) {
		if (Build.VERSION.SDK_INT >= 35) {
			scrollHelper = new Api35ScrollFeedback(view);
		} else {
			scrollHelper = new IndexedCallback(3);
		}
	}
}
