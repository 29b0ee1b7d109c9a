// Stand-in for CameraX's AspectRatioStrategy; DEFAULT is the one a use case starts with.
package unnamed;

public final class RatioStrategy {
    public static final RatioStrategy DEFAULT = new RatioStrategy();
}
