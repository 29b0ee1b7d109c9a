package unnamed;

import java.util.List;

/**
 * Every callback has an empty default body, so implementers override only the events they need.
 */
public interface PlayerListener {
    default void onAudioAttributesChanged(PlayerAudioAttributes attributes) {
    }

    default void onAudioSessionIdChanged(int i) {
    }

    default void onAvailableCommandsChanged(PlayerCommands commands) {
    }

    /**
     * Both onCues overloads are separate callbacks; overriding one does not route the other.
     */
    default void onCues(List list) {
    }

    default void onCues(CueGroup cueGroup) {
    }

    default void onEvents(Player player, PlayerEvents events) {
    }

    default void onIsLoadingChanged(boolean z) {
    }

    default void onIsPlayingChanged(boolean z) {
    }

    default void onLoadingChanged(boolean z) {
    }

    default void onMediaItemTransition(MediaEntry mediaItem, int i) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(MetadataList metadata) {
    }

    default void onPlayWhenReadyChanged(boolean z, int i) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    default void onPlaybackStateChanged(int i) {
    }

    default void onPlaybackSuppressionReasonChanged(int i) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    default void onPlayerErrorChanged(PlaybackException error) {
    }

    /**
     * Reports play-when-ready and playback state together, alongside the separate
     * onPlayWhenReadyChanged and onPlaybackStateChanged callbacks.
     */
    default void onPlayerStateChanged(boolean z, int i) {
    }

    default void onPositionDiscontinuity(int i) {
    }

    /**
     * This overload carries old and new positions; the single-int overload is a separate callback.
     */
    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int i) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onRepeatModeChanged(int i) {
    }

    default void onShuffleModeEnabledChanged(boolean z) {
    }

    default void onSkipSilenceEnabledChanged(boolean z) {
    }

    default void onSurfaceSizeChanged(int i, int i2) {
    }

    default void onTimelineChanged(ValueTimeline valueTimeline, int i) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onVideoSizeChanged(TrackInfo trackInfo) {
    }

    default void onVolumeChanged(float f) {
    }
}
