/*
 * Supplies one shared single-argument function that flags sidecar display features to discard:
 * those whose type is not 1, or whose bounding rectangle has zero width or height.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureFilter extends FunctionBase implements ValueCallback {
    public static final DisplayFeatureFilter INSTANCE;

    static {
        // Arity 1 matches invoke's single argument.
        INSTANCE = new DisplayFeatureFilter(1);
    }

    public DisplayFeatureFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is unchecked, so an argument that is not a feature throws ClassCastException.
        return isInvalidFeature((SidecarDisplayFeature) obj);
    }

    // True when the feature is not of type 1 or its bounds are empty.
    public final Boolean isInvalidFeature(SidecarDisplayFeature sidecarDisplayFeature) {
        return sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0 || sidecarDisplayFeature.getRect().height() == 0;
    }
}
