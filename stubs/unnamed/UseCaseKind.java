// Stands in for CameraX's use case types as feature requirements name them (UseCaseConfigFactory.CaptureType).
package unnamed;

public enum UseCaseKind {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS, STREAM_SHARING, METERING_REPEATING
}
