// Stands in for an unidentified library's refresh that runs one at a time.
package unnamed;

public abstract class RefreshGate {
    public boolean running;
    public boolean pending;

    public abstract void start();
}
