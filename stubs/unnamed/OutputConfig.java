// Stand-in for Media3's Size of a VideoSink output surface.
package unnamed;

public final class OutputConfig {
}
