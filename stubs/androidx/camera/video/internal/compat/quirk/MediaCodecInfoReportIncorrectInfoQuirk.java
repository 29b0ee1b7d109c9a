// Stands in for CameraX's quirk of encoders that report wrong supported sizes.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecInfoReportIncorrectInfoQuirk {
}
