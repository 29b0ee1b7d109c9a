// Stand-in for Media3's AudioRendererEventListener.
package unnamed;

public interface AudioRendererListener {
}
