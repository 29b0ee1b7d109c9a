/*
 * PlaybackController that does nothing: it has no source, reports itself disabled and not playing,
 * and ignores listener, looping, mute and stop calls.
 */
package unnamed;

public final class NoOpController implements PlaybackController {
    @Override // unnamed.PlaybackController
    public final ImageProxyBase getSource() {
        return null;
    }

    @Override // unnamed.PlaybackController
    public final boolean handleEvent(ScanRequest scanRequest, ControllerEvent event) {
        // getClass throws NullPointerException for a null event; otherwise the event is reported
        // as not handled by returning false.
        event.getClass();
        return false;
    }

    @Override // unnamed.PlaybackController
    public final boolean isEnabled() {
        return false;
    }

    @Override // unnamed.PlaybackController
    public final boolean isPlaying() {
        return false;
    }

    @Override // unnamed.PlaybackController
    public final void setListener(RegistryImpl registryImpl) {
    }

    @Override // unnamed.PlaybackController
    public final void setLooping(boolean looping) {
    }

    @Override // unnamed.PlaybackController
    public final void setMuted(boolean muted) {
    }

    @Override // unnamed.PlaybackController
    public final void stop() {
    }
}
