// Stand-in for CameraX's SurfaceOutput.
package unnamed;

public class OutputSurface {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
