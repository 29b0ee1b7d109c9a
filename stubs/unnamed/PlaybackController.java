// Stands in for a library controller held by a holder; CameraX's ZslControl (zero-shutter-lag images) under this name.
package unnamed;

public interface PlaybackController {
    ImageProxyBase getSource();

    boolean handleEvent(ScanRequest request, ControllerEvent event);

    boolean isEnabled();

    boolean isPlaying();

    void setListener(RegistryImpl registry);

    void setLooping(boolean looping);

    void setMuted(boolean muted);

    void stop();
}
