// Stand-in for a media plugin's handle on an audio resource that is released when done.
package unnamed;

public final class AudioHandle {
    public final Object resource;

    public AudioHandle(Object resource) {
        this.resource = resource;
    }
}
