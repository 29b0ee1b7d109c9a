// Stand-in for Play services' BaseGmsClient: the connected service's interface.
package unnamed;

public abstract class BaseClient {
    public abstract Object getService();
}
