// Stand-in for CameraX's VideoOutput; DEFAULT is the output a video capture starts with.
package unnamed;

public final class OutputSpecs {
    public static final OutputSpecs DEFAULT = new OutputSpecs();
}
