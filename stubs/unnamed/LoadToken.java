// Stands in for media3's Loader.Loadable.
package unnamed;

public interface LoadToken {
}
