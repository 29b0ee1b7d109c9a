package unnamed;

public interface ChannelSource {
    /**
     * Any FixedChannelSource reports that its state cannot be updated; all other sources report
     * that it can.
     */
    default boolean canUpdateState() {
        return !(this instanceof FixedChannelSource);
    }

    /**
     * By default there is no initial snapshot, and callers must accept null.
     */
    default SourceSnapshot getInitialSnapshot() {
        return null;
    }

    /**
     * By default the state is ignored, which suits sources that cannot update it.
     */
    default void updateState(SourceState sourceState) {
    }

    SourceState getState();

    void checkForError();

    ChannelHolderState createRequest(TimelineHolder timelineHolder, AuthHelper authHelper, long j);

    void release(ChannelHolderState channelHolderState);
}
