// Stand-in for CameraX's video Encoder handed to a session's release completer.
package unnamed;

public class EncoderHandle {
}
