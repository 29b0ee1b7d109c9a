// Stands in for a library one-shot draw listener attached to a view.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class DrawListenerHost implements ViewTreeObserver.OnDrawListener {
    public View view;
}
