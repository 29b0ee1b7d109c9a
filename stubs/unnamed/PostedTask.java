// Stands in for a Media3 runnable posted to a handler, by kind (12: an AudioTrack was released).
package unnamed;

public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AudioTrackReleaseListener) target).onAudioTrackReleased();
    }
}
