// Stand-in for the CameraX object whose fetch a resolver starts on the IO executor.
package unnamed;

public interface FetchTarget {
}
