// Stand-in for Media3's VideoRendererEventListener.
package unnamed;

public interface Host {
}
