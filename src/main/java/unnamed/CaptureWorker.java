package unnamed;

/**
 * A worker of the camera capture; its name tags what it logs.
 */
public final class CaptureWorker {
    public final String name;

    public CaptureWorker(String name) {
        this.name = name;
    }
}
