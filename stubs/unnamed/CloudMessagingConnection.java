// Stand-in for Play services' connection to the cloud messaging service.
package unnamed;

public abstract class CloudMessagingConnection extends BaseClient {
}
