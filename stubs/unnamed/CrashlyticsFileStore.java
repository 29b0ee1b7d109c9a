// Stand-in for firebase-crashlytics' FileStore: one folder of files per session under a root folder.
package unnamed;

import java.io.File;

public final class CrashlyticsFileStore {
    public final File root;

    public CrashlyticsFileStore(File root) {
        this.root = root;
    }

    public File getSessionFile(String sessionId, String fileName) {
        File sessionDir = new File(new File(root, "sessions"), sessionId);
        sessionDir.mkdirs();
        return new File(sessionDir, fileName);
    }
}
