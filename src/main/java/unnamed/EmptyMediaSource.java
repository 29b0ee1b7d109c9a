/*
 * A media source with no content. Preparing, releasing and error checks do nothing, it reports the
 * shared empty media item, and asking it for a playback period throws.
 */
package unnamed;

public final class EmptyMediaSource extends AbstractMediaSource {

    @Override
    public final void prepareSource(TransferObserver transferObserver) {
    }

    @Override
    public final void releaseSource() {
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final PlaybackPeriod createPeriod(TimelineHolder periodId, BufferAllocator allocator, long startPositionUs) {
        // There are no periods, so this always throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final MediaEntry getMediaItem() {
        return MediaDefaults.EMPTY_ITEM;
    }
}
