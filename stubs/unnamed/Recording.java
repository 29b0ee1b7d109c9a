// Stand-in for CameraX's Recording (CameraX alone drives the encoder, so none runs here): a recording is paused and
// resumed until it is stopped; closing stops it.
package unnamed;

public final class Recording {
    public boolean paused;
    public boolean stopped;

    public void pause() {
        // Pausing a stopped recording is ignored here; CameraX's Recording throws
        // IllegalStateException.
        paused = !stopped;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        stopped = true;
        paused = false;
    }

    public void close() {
        stop();
    }
}
