/*
 * Contract for a source that creates PlaybackPeriod requests and takes them back through release,
 * with defaults for the optional state hooks.
 */
package unnamed;

public interface ChannelSource {
    default boolean canUpdateState() {
        // Only FixedChannelSource instances report that they cannot update state.
        return !(this instanceof FixedChannelSource);
    }

    default ValueTimeline getInitialSnapshot() {
        return null;
    }

    default void updateState(SourceState sourceState) {
    }

    /**
     * By default a source reports a single window.
     */
    default boolean isSingleWindow() {
        return true;
    }

    SourceState getState();

    void checkForError();

    PlaybackPeriod createRequest(TimelineHolder timelineHolder, AuthHelper authHelper, long j);

    void release(PlaybackPeriod channelHolderState);
}
