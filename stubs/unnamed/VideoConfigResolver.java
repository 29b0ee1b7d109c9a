// Stands in for CameraX's VideoConfigUtil.resolveVideoMimeInfo.
package unnamed;

public final class VideoConfigResolver {
    /** No device encoder profiles are known here: 8-bit video records H.264 and deeper video HEVC. */
    public static ResolvedVideoConfig resolve(Object videoCapabilities, DynamicRangeSpec dynamicRange,
            MediaSpecification mediaSpec) {
        return new ResolvedVideoConfig(dynamicRange != null && dynamicRange.bitDepth > 8 ? "video/hevc" : "video/avc",
                null);
    }
}
