// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks.
package unnamed;

public interface ConnectionCallbacks {
}
