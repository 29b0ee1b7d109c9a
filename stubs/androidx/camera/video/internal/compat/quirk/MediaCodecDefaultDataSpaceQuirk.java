// Stands in for CameraX's quirk of encoders whose default color data space is wrong.
package androidx.camera.video.internal.compat.quirk;

public final class MediaCodecDefaultDataSpaceQuirk {
}
