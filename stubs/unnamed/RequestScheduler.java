// Stand-in for camera2-pipe's request scheduler of a graph scope.
package unnamed;

public final class RequestScheduler {
    public final JobScope scope;

    public RequestScheduler(JobScope scope) {
        this.scope = scope;
    }
}
