// Stand-in for firebase-crashlytics' store of a session's profiling-manager info.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ProfilingInfoStore {
    public final CrashlyticsFileStore files;

    public ProfilingInfoStore(CrashlyticsFileStore files) {
        this.files = files;
    }

    public static void save(File file, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
