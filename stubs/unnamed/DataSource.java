// Stand-in for Media3's DataSource.
package unnamed;

public interface DataSource {
}
