// Stand-in for the Media3 Format a VideoSink is asked to accept.
package unnamed;

public final class VideoFrame {
}
