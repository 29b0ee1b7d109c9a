// Stands in for CameraX's check that the camera can run a resolved feature group with the session's use cases.
package unnamed;

public final class GroupChecker {
    public static void check(PlayerBase camera, ResolverRequest request, Object group) throws CameraException {
        if (!camera.isFeatureGroupSupported(request, group)) {
            throw new IllegalArgumentException(group + " is not supported");
        }
    }
}
