// Stands in for a Play services API client session: its client, and the connections it disconnects on reset.
package unnamed;

public abstract class ClientSession {
    public Object client;
    public Object registry;
    public Object keys;

    public abstract void reset();
}
