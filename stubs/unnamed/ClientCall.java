// Stand-in for Play services' RemoteCall: the work done with a connected client for a task's source.
package unnamed;

public interface ClientCall {
    void accept(Object client, Object source);
}
