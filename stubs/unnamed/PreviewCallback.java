// Stand-in for the callback a PreviewSource reports to.
package unnamed;

public interface PreviewCallback {
}
