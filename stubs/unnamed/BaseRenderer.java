// Stand-in for Media3's BaseRenderer.
package unnamed;

public abstract class BaseRenderer {
}
