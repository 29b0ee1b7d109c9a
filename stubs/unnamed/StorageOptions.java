// Stand-in for flutter_secure_storage's options: preferences name and namespace.
package unnamed;

public final class StorageOptions {
    public final String prefsName;
    public final String instanceName;

    public StorageOptions(String prefsName, String instanceName) {
        this.prefsName = prefsName;
        this.instanceName = instanceName;
    }

    public String getPrefsName() {
        return prefsName;
    }

    public boolean isNamespaced() {
        return instanceName != null;
    }

    public StorageOptions legacyOptions() {
        return new StorageOptions(prefsName, null);
    }

    public StorageOptions forNamespace(String namespace) {
        return new StorageOptions(prefsName, namespace);
    }
}
