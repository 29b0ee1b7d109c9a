// Stand-in for CameraX's EncodeException.
package unnamed;

public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }
}
