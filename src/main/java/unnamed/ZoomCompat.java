package unnamed;

import android.graphics.Rect;

/**
 * The camera's zoom range and crop region, and the requests that apply a zoom ratio to the camera.
 */
public interface ZoomCompat {
   /**
    * The max and min ratios bound the zoom ratio passed to the animators.
    */
   float getMaxZoomRatio();

   Rect getBounds();

   Animator createAnimator(Animation animation);

   Animator createAnimator(float value, Animation animation);

   float getMinZoomRatio();
}
