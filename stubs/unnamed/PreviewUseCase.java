// Stands in for CameraX's Preview.
package unnamed;

public final class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(UseCaseKind.PREVIEW);
    }

    /** No camera session runs here to restart. */
    public void restart() {
    }

    public void rebuildPipeline(PreviewConfig config, StreamSettings streamSpec) {
        currentConfig = config;
        this.streamSpec = streamSpec;
    }
}
