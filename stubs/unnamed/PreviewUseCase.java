// Stands in for CameraX's Preview.
package unnamed;

public final class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(UseCaseKind.PREVIEW);
    }

    public void rebuildPipeline(PreviewConfig config, StreamSettings streamSpec) {
        currentConfig = config;
        this.streamSpec = streamSpec;
    }
}
