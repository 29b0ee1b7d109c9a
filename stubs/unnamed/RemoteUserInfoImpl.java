// Stand-in for androidx.media's MediaSessionManager.RemoteUserInfoImplBase: a controller's package, pid and uid.
package unnamed;

import java.util.Objects;

public class RemoteUserInfoImpl {
    public final String packageName;
    public final int pid;
    public final int uid;

    public RemoteUserInfoImpl(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RemoteUserInfoImpl)) {
            return false;
        }
        RemoteUserInfoImpl info = (RemoteUserInfoImpl) other;
        // Pid counts even when negative; androidx.media then matches on package and uid alone.
        return packageName.equals(info.packageName) && pid == info.pid && uid == info.uid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, pid, uid);
    }
}
