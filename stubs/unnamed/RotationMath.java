// Stand-in for CameraX's TransformUtils rotation helpers.
package unnamed;

public final class RotationMath {
    /** Maps any angle to 0..359. */
    public static int normalizeDegrees(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }
}
