// Stand-in for CameraX's ResolutionStrategy; DEFAULT is the one a use case starts with.
package unnamed;

public final class ResolutionFallback {
    public static final ResolutionFallback DEFAULT = new ResolutionFallback();
}
