package unnamed;

import android.graphics.Rect;

/**
 * Reports display density, bounds and elevation, and builds animators for a given Animation.
 */
public interface ViewportSizer {
   float getDensity();

   Rect getBounds();

   Animator createAnimator(Animation animation);

   Animator createAnimator(float value, Animation animation);

   float getElevation();
}
