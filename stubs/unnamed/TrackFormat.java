// Stand-in for the Media3 Format of a VideoSink's new input stream.
package unnamed;

public final class TrackFormat {
}
