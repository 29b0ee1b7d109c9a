/*
 * Keeps the camera APIs object and the registrar's node graph as it was read at construction.
 */
package unnamed;

public final class SessionHolder {
    public final NodeGraph graph;
    public final CameraFlutterApis parent;

    public SessionHolder(CameraFlutterApis cameraFlutterApis) {
        this.parent = cameraFlutterApis;
        this.graph = cameraFlutterApis.registrarInner.graph;
    }
}
