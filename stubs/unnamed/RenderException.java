// Stand-in for Media3's VideoSink.VideoSinkException.
package unnamed;

public final class RenderException extends Exception {
}
