// Stand-in for camera-pipe's 3A result waiter: its limits, its condition and the result it completes.
package unnamed;

public final class FrameWaiter {
    public final DeferredJob deferred = new DeferredJob();
    public final Condition condition;
    public final Long timeLimitNs;
    public final Integer frameLimit;
    public RequestNumber startRequest;
    public Long startingTimestampNs;
    public FrameNumber startingFrameNumber;

    public FrameWaiter(Condition condition, Long timeLimitNs, Integer frameLimit) {
        this.condition = condition;
        this.timeLimitNs = timeLimitNs;
        this.frameLimit = frameLimit;
    }

    public interface Condition {
        boolean matches(FrameMetadata metadata);
    }

    public void cancel() {
        deferred.cancel();
    }
}
