// Stand-in for Media3's VideoSink.Listener.
package unnamed;

public interface RendererListener {
}
