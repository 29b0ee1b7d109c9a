// Stands in for Play services' GoogleApiClient.
package unnamed;

public interface ApiClient {
}
