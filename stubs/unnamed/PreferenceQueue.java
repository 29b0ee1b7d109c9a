// Stand-in for firebase-messaging's queue of strings kept in shared preferences.
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class PreferenceQueue {
    public static final String KEY = "topic_operation_queue";
    public final SharedPreferences preferences;
    public final List<String> items = new ArrayList<>();

    public PreferenceQueue(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Loads the saved items; apply() already writes in the background, so the executor isn't needed. */
    public static PreferenceQueue create(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        PreferenceQueue queue = new PreferenceQueue(preferences);
        String saved = preferences.getString(KEY, "");
        if (!saved.isEmpty()) {
            queue.items.addAll(Arrays.asList(saved.split(",")));
        }
        return queue;
    }

    /**
     * firebase-messaging refuses an empty item or one containing a comma; this stub queues it.
     */
    public synchronized void add(String item) {
        items.add(item);
        save();
    }

    /** The oldest item, or null when the queue is empty. */
    public synchronized String peek() {
        return items.isEmpty() ? null : items.get(0);
    }

    public synchronized void remove(String item) {
        items.remove(item);
        save();
    }

    private void save() {
        preferences.edit().putString(KEY, TextUtils.join(",", items)).apply();
    }
}
