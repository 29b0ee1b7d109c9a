// Stand-in for the request a frame callback is dispatched with.
package unnamed;

public interface FrameRequest {
}
