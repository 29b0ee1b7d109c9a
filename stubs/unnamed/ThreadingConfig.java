// Stand-in for camera2-pipe's Threads configuration.
package unnamed;

public final class ThreadingConfig {
}
