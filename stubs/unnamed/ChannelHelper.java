// Stands in for firebase-messaging's ServiceStarter and, under the same name, a Flutter BasicMessageChannel.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ChannelHelper {
    private static ChannelHelper instance;

    public Object name;
    public Object codec;
    public BinaryMessenger messenger;
    private Boolean hasWakeLockPermission;

    public ChannelHelper() {
    }

    /**
     * taskQueue is dropped; Flutter's channel runs its handler on that queue.
     */
    public ChannelHelper(BinaryMessenger messenger, String name, MessageCoder codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /**
     * Dart's messages on this channel reach the handler decoded; a null handler removes it.
     */
    public void setMessageHandler(LifecycleCallback handler) {
        messenger.setMessageHandler((String) name, handler == null ? null : new MultiTypeHolder(16, handler, this));
    }

    public static synchronized ChannelHelper getInstance() {
        if (instance == null) {
            instance = new ChannelHelper();
        }
        return instance;
    }

    /**
     * Checked once; later calls reuse the first answer.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
