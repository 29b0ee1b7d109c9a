// Stands in for androidx-core's ViewCompat animate and its animator cache.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewCache = new WeakHashMap();

    public static ViewAnimation animate(View view) {
        ViewAnimation animation = (ViewAnimation) viewCache.get(view);
        if (animation == null) {
            animation = new ViewAnimation(view);
            viewCache.put(view, animation);
        }
        return animation;
    }
}
