// Stands in for Play services' BaseGmsClient.
package unnamed;

public interface BaseApiClient {
    void disconnect(String reason);
}
