// Stand-in for the surface a PreviewSource creates.
package unnamed;

public interface PreviewSurface {
}
