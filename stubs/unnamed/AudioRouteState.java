// Stand-in for the audio-route change record: which settings were changed.
package unnamed;

public final class AudioRouteState {
    public boolean interrupted;
    public int mode;
    public boolean speakerphone;
}
