// Stand-in for Media3's Size of a VideoSink output surface; under the same name, camera-pipe's OutputStream.Config
// with its image format.
package unnamed;

public final class OutputConfig {
    public int format;
}
