// Stands in for CameraX's video stabilization feature; a is its mode.
package androidx.camera.core.featuregroup.impl.feature;

import unnamed.FeatureType;
import unnamed.FeatureUseCase;
import unnamed.StabilizationSetting;

public abstract class VideoStabilizationFeature implements FeatureUseCase {
    public final StabilizationSetting a;

    public VideoStabilizationFeature(StabilizationSetting a) {
        this.a = a;
    }

    @Override
    public FeatureType getFeatureType() {
        return FeatureType.VIDEO_STABILIZATION;
    }
}
