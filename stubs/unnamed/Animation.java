// Stands in for camera2-pipe's use-case camera that zoom requests are sent to.
package unnamed;

public interface Animation {
}
