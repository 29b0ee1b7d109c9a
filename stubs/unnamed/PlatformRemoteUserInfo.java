// Stand-in for androidx.media's RemoteUserInfoImplApi28 over the platform RemoteUserInfo.
package unnamed;

import android.media.session.MediaSessionManager;

public final class PlatformRemoteUserInfo extends RemoteUserInfoImpl {
    public PlatformRemoteUserInfo(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
    }

    public PlatformRemoteUserInfo(MediaSessionManager.RemoteUserInfo info) {
        super(info.getPackageName(), info.getPid(), info.getUid());
    }

    public static String packageNameOf(MediaSessionManager.RemoteUserInfo info) {
        return info.getPackageName();
    }
}
