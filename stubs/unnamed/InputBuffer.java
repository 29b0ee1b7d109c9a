// Stand-in for the Media3 frame handler a VideoSink input buffer goes through.
package unnamed;

public interface InputBuffer {
}
