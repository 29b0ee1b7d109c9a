/*
 * Runnable that applies a track override and then seeks within the current item. It does nothing
 * when the player is released or has no track selector. Otherwise it rebuilds the selector's
 * parameters from the current ones with the given override, seeks the current index to the stored
 * position, and can mark the player as restarted.
 */
package unnamed;

public final class TrackSelectionUpdater implements Runnable {
    public final PlayerCore player;
    public final TrackIndexSelection selection;
    public final long position;
    public final boolean restart;

    public TrackSelectionUpdater(PlayerCore playerCore, TrackIndexSelection trackIndexSelection, long position, boolean restart) {
        this.player = playerCore;
        this.selection = trackIndexSelection;
        this.position = position;
        this.restart = restart;
    }

    @Override
    public final void run() {
        PlayerCore playerCore = this.player;
        PlayerHandle playerHandle = playerCore.player;
        // When the player is released or has no selector, nothing happens, not even the seek.
        if (!playerCore.released) {
            TrackSelector trackSelector = playerCore.trackSelector;
            if (trackSelector != null) {
                androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters trackSelection = trackSelector.getParameters();
                trackSelection.getClass();
                // Starting from the current parameters keeps every other setting. Only the
                // multiple-overrides flag and the override itself change.
                TrackSelectionBuilder builder = new TrackSelectionBuilder(trackSelection);
                builder.setAllowMultipleOverrides(false);
                builder.setOverride(this.selection);
                trackSelector.setParameters(builder.build());
                // The cast requires the handle to be a PlayerImpl; otherwise run throws
                // ClassCastException.
                PlayerImpl playerImpl = (PlayerImpl) playerHandle;
                // The seek runs after the new parameters are set, at the stored position within
                // whatever item is current when the task runs.
                playerImpl.seekInternal(playerImpl.getCurrentIndex(), this.position, false);
                if (this.restart) {
                    playerImpl.setRestarted(true);
                }
            }
        }
    }
}
