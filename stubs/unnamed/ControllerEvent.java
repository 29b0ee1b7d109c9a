// Stand-in for the event a CameraX ZslControl is asked about.
package unnamed;

public final class ControllerEvent {
}
