// Stand-in for the video_player plugin's PlatformVideoEvent base.
package unnamed;

public abstract class TrackedEvent {
}
