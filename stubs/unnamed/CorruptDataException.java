// Stand-in for androidx.datastore's CorruptionException.
package unnamed;

import java.io.IOException;

public final class CorruptDataException extends IOException {
    public CorruptDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
