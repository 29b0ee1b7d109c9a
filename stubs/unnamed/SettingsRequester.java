// Stand-in for a requester that holds a pending result until it is notified.
package unnamed;

public abstract class SettingsRequester {
    public Object pendingResult;

    public abstract void notifyResult(Object result);
}
