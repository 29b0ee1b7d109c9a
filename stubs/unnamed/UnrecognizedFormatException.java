// Stand-in for Media3's UnrecognizedInputFormatException.
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Extends IOException directly; Media3's extends ParserException.
 */
public final class UnrecognizedFormatException extends IOException {
    public final List sniffFailures;

    public UnrecognizedFormatException(String message, List sniffFailures) {
        super(message);
        this.sniffFailures = sniffFailures;
    }
}
