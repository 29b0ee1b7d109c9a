// Stand-in for Firebase Installations' FirebaseInstallations and its persisted installation file.
package unnamed;

import java.io.File;

public final class InstallationsImpl implements InstallationsApi {
    public final Storage storage;

    public InstallationsImpl(File dataFile) {
        this.storage = new Storage(dataFile);
    }

    public static final class Storage {
        private final File dataFile;

        public Storage(File dataFile) {
            this.dataFile = dataFile;
        }

        public File getDataFile() {
            return dataFile;
        }
    }
}
