// Stands in for androidx-core's ViewPropertyAnimatorCompat over the view's own animator.
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ViewAnimation {
    public final ViewPropertyAnimator animator;
    public DelegateListener listener;

    public ViewAnimation(View view) {
        this.animator = view.animate();
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimation setListener(DelegateListener listener) {
        // Only stored; androidx-core hooks it to the animator's events.
        this.listener = listener;
        return this;
    }
}
