// Stand-in for the Media3 stream offsets of a VideoSink's new input stream.
package unnamed;

public final class StreamOffset {
}
