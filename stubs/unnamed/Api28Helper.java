// Stand-in for androidx.media's API 28 helper that makes a platform RemoteUserInfo.
package unnamed;

import android.media.session.MediaSessionManager;

public final class Api28Helper {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
