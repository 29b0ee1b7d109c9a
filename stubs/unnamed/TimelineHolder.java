// Stand-in for Media3's MediaPeriodId: a period's uid and the sequence number of its window.
package unnamed;

public final class TimelineHolder {
    public final Object uid;
    public final long windowSequence;

    public TimelineHolder(Object uid, long windowSequence) {
        this.uid = uid;
        this.windowSequence = windowSequence;
    }

    public TimelineHolder copyWithUid(Object uid) {
        return new TimelineHolder(uid, windowSequence);
    }
}
