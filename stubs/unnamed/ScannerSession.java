// Stand-in for mobile_scanner's camera session: the bound camera, if any.
package unnamed;

public class ScannerSession {
    public CameraHandle camera;
}
