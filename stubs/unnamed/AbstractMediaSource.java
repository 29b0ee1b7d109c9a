// Stand-in for Media3's AbstractMediaSource.
package unnamed;

public abstract class AbstractMediaSource {
    /**
     * Abstract here; Media3's AbstractMediaSource implements it and leaves prepareSourceInternal
     * to subclasses.
     */
    public abstract void prepareSource(TransferObserver transferObserver);

    public abstract void releaseSource();

    public abstract void releasePeriod(PlaybackPeriod period);

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract PlaybackPeriod createPeriod(TimelineHolder periodId, BufferAllocator allocator, long startPositionUs);

    public abstract MediaEntry getMediaItem();
}
