// Stands in for firebase-messaging's completion listeners; kind 4 ends a wakeful intent.
package unnamed;

import android.content.Intent;

public final class TaskCompleteHandler {
    public final int kind;
    public final Object target;

    public TaskCompleteHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Releases the wake lock taken for the intent, once: the extra is cleared as it is released.
     */
    public void onComplete(TaskResult task) {
        switch (kind) {
            default:
                Intent intent = (Intent) target;
                synchronized (WakefulIntentLock.LOCK) {
                    if (WakefulIntentLock.wakeLock != null && intent.getBooleanExtra(WakefulIntentLock.EXTRA, false)) {
                        intent.putExtra(WakefulIntentLock.EXTRA, false);
                        WakefulIntentLock.wakeLock.release();
                    }
                }
                return;
        }
    }
}
