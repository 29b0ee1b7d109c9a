// Stand-in for CameraX's DeferrableSurface.
package unnamed;

public final class SurfaceTarget {
}
