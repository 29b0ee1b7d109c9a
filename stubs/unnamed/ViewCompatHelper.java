// Stand-in for androidx.core's ViewCompat.performReceiveContent (whose class needs androidx.core's resources, not in
// this build): hands on to the platform on API 31+, and below that to a view that receives content itself.
package unnamed;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class ViewCompatHelper {
    /**
     * Returns the part of the payload the view did not consume, or null.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            ContentInfo remaining = view.performReceiveContent(payload.toContentInfo());
            return remaining == null ? null : ContentInfoCompat.toContentInfoCompat(remaining);
        }
        // Unlike androidx.core, no OnReceiveContentListener set on the view is tried first.
        return view instanceof OnReceiveContentViewBehavior
                ? ((OnReceiveContentViewBehavior) view).onReceiveContent(payload) : payload;
    }
}
