// Stands in for androidx-lifecycle's LiveData pending-value hand-off.
package unnamed;

public abstract class ValueHolderState {
    public static final Object NOT_SET = new Object();

    public final Object lock = new Object();
    public volatile Object pendingData = NOT_SET;

    public abstract void setValue(Object value);
}
