/*
 * Identifies a media controller by package name, pid and uid, rejecting a null or empty package
 * name. On API 28 and higher the identity is held in a PlatformRemoteUserInfo; below that it is a
 * plain RemoteUserInfoImpl. Equality and hashing come entirely from that delegate, so instances
 * can serve as map keys.
 */
package unnamed;

import android.media.session.MediaSessionManager;
import android.os.Build;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MediaControllerInfo {
	public final RemoteUserInfoImpl delegate;

	public MediaControllerInfo(String packageName, int pid, int uid) {
		// The null check comes before the emptiness check, so a null name reports the null
		// failure.
		if (packageName == null) {
			NullChecks.fail("package shouldn't be null");
			throw null; // Will never be reach.
		}
		if (TextUtils.isEmpty(packageName)) {
			ConcurrencyErrors.fail("packageName should be nonempty");
			throw null; // Will never be reach
		}

		// If SDK int is >= 28, use MediaSessionManager.RemoteUserInfo.
		if (Build.VERSION.SDK_INT >= 28) {
			// PlatformRemoteUserInfo is assigned to a RemoteUserInfoImpl field, so it must be a
			// subtype of it.
			PlatformRemoteUserInfo platformInfo = new PlatformRemoteUserInfo(packageName, pid, uid);
			Api28Helper.createRemoteUserInfo(pid, uid, packageName);
			delegate = platformInfo;
		} else {
			delegate = new RemoteUserInfoImpl(packageName, pid, uid);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MediaControllerInfo)) {
			return false;
		}

		MediaControllerInfo otherKey = (MediaControllerInfo) o;
		RemoteUserInfoImpl other = otherKey.delegate;
		// The delegates decide equality, so the two kinds of delegate compare only by their own
		// rules.
		return delegate.equals(other);
	}

	@Override
	public final int hashCode() {
		return delegate.hashCode();
	}

	/**
	 * MediaSessionManager.RemoteUserInfo exists only from API 28, so this constructor is usable
	 * only there. It applies the same package-name checks to the name read from the platform
	 * object.
	 */
	public MediaControllerInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
		String packageName = PlatformRemoteUserInfo.packageNameOf(remoteUserInfo);
		if (packageName == null) {
			NullChecks.fail("package shouldn't be null");
			throw null; // Will never be reach.
		}
		if (TextUtils.isEmpty(packageName)) {
			ConcurrencyErrors.fail("packageName should be nonempty");
			throw null; // Will never be reach
		}
		delegate = new PlatformRemoteUserInfo(remoteUserInfo);
	}
}
