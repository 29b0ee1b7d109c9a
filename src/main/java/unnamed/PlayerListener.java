/*
 * Listener for player state changes in which every method is an empty default, so an implementor
 * overrides only the events it needs.
 */
package unnamed;

import java.util.List;

public interface PlayerListener {
    default void onAudioAttributesChanged(PlayerAudioAttributes attributes) {
    }

    default void onAudioSessionIdChanged(int audioSessionId) {
    }

    default void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    /**
     * The two onCues overloads take a raw list or a CueGroup. The interface does not link them, so
     * an implementation that must see cues from every caller should override both.
     */
    default void onCues(List list) {
    }

    default void onCues(CueGroup cueGroup) {
    }

    default void onEvents(Player player, PlayerEvents events) {
    }

    default void onIsLoadingChanged(boolean isLoading) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    /**
     * onLoadingChanged and onIsLoadingChanged carry the same kind of flag but are separate
     * methods, so overriding one does not route calls to the other.
     */
    default void onLoadingChanged(boolean isLoading) {
    }

    default void onMediaItemTransition(MediaEntry mediaItem, int reason) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(MetadataList metadata) {
    }

    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * onPlayerError and onPlayerErrorChanged are independent defaults, so overriding one leaves
     * the other as a no-op.
     */
    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onPositionDiscontinuity(int reason) {
    }

    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int repeatMode) {
    }

    default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    default void onSurfaceSizeChanged(int width, int height) {
    }

    default void onTimelineChanged(ValueTimeline timeline, int reason) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onVideoSizeChanged(TrackInfo trackInfo) {
    }

    default void onVolumeChanged(float volume) {
    }
}
