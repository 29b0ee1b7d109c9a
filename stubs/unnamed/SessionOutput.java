// Stand-in for androidx.datastore's output stream that a serializer writes to.
package unnamed;

import java.io.OutputStream;

public final class SessionOutput {
    public final OutputStream stream;

    public SessionOutput(OutputStream stream) {
        this.stream = stream;
    }
}
