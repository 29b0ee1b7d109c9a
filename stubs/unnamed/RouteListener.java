// Stand-in for the audio-route manager's listener lambdas (kind 0 and 1) that report to their helper.
package unnamed;

public final class RouteListener {
    public final AuthHelper owner;
    public final int kind;

    public RouteListener(AuthHelper owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
