/*
 * Closes a resource handle and, when one is set, its raw file descriptor, then flags itself
 * closed.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public final class FileHandleCloser {
    public Object closeable;
    public boolean closed;
    public Object fileDescriptor;
    public boolean open;

    /**
     * If either close throws, the error goes to ErrorReporter and closed and open keep their old
     * values; a failure in the first close also skips the descriptor.
     */
    public void close() {
        try {
            ((ResourceHandle) this.closeable).close();
            Object descriptor = this.fileDescriptor;
            if (descriptor != null) {
                Os.close((FileDescriptor) descriptor);
            }
            this.closed = true;
            this.open = false;
        } catch (ResourceException e) {
            ErrorReporter.handle(e);
        } catch (ErrnoException e2) {
            ErrorReporter.handle(e2);
        }
    }
}
