// Stand-in for androidx.navigationevent's NavigationEventInput: the dispatcher it was added to and whether a gesture runs.
package unnamed;

public abstract class BackInput {
    public InputDispatcher dispatcher;
    public boolean inProgress;
}
