// Stand-in for Media3 RTSP's RtspMediaTrack.
package unnamed;

public final class SessionSource {
}
