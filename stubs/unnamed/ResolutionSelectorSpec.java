// Stand-in for CameraX's ResolutionSelector.
package unnamed;

public final class ResolutionSelectorSpec {
    public final RatioStrategy ratioStrategy;
    public final ResolutionFallback resolutionStrategy;
    public final Object resolutionFilter;
    public final int allowedResolutionMode;

    public ResolutionSelectorSpec(RatioStrategy ratioStrategy, ResolutionFallback resolutionStrategy,
            Object resolutionFilter, int allowedResolutionMode) {
        this.ratioStrategy = ratioStrategy;
        this.resolutionStrategy = resolutionStrategy;
        this.resolutionFilter = resolutionFilter;
        this.allowedResolutionMode = allowedResolutionMode;
    }
}
