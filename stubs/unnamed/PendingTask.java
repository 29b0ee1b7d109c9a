// Stand-in for Play services' Task.
package unnamed;

public abstract class PendingTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
