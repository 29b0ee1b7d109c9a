// Stand-in for Media3's DataSourceException: an IOException with a reason code.
package unnamed;

import java.io.IOException;

public class ChainedException extends IOException {
    public final int reason;

    public ChainedException(Exception cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public ChainedException(String message, Exception cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
