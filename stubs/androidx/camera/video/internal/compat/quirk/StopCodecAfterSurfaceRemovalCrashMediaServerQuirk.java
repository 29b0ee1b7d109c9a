// Stands in for CameraX's quirk of devices whose media server crashes when a codec stops after its surface is gone.
package androidx.camera.video.internal.compat.quirk;

public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
