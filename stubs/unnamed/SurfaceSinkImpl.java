// Stands in for the CameraX surface holder implementation a cancelled surface update is removed from.
package unnamed;

public final class SurfaceSinkImpl extends SurfaceSink {
}
