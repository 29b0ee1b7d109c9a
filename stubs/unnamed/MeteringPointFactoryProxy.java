// Stand-in for CameraX's MeteringPointFactory.
package unnamed;

public final class MeteringPointFactoryProxy {
}
