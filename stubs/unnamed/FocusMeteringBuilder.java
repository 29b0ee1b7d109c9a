// Stand-in for CameraX's FocusMeteringAction.Builder.
package unnamed;

public final class FocusMeteringBuilder {
}
