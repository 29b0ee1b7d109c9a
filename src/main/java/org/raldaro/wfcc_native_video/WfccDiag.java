package org.raldaro.wfcc_native_video;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Gated diagnostics for the plugin. Info logs are emitted only once enabled at
 * runtime (e.g. when the host app is debuggable); warnings and errors always log.
 */
public final class WfccDiag {
    public static final WfccDiag INSTANCE = new WfccDiag();

    private WfccDiag() {}

    /**
     * Volatile because any thread may enable logging and every log call reads it.
     */
    private static volatile boolean runtimeEnabled = false;

    public boolean getEnabled() {
        return runtimeEnabled;
    }

    /** Enable verbose `wfcc.*` logging for this process; it cannot be switched off again. */
    public void setEnabled(boolean enabled) {
        if (enabled) runtimeEnabled = true;
    }

    /** Enables verbose logging when the host app is debuggable. */
    public void refreshFrom(@NonNull Context appContext) {
        // This only ever turns logging on. A non-debuggable app leaves the current state
        // unchanged.
        if ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            runtimeEnabled = true;
        }
    }

    public void i(@NonNull String tag, @NonNull String msg) {
        // The message is still built by the caller when logging is off.
        if (getEnabled()) Log.i(tag, msg);
    }

    public void w(@NonNull String tag, @NonNull String msg) {
        Log.w(tag, msg);
    }

    public void e(@NonNull String tag, @NonNull String msg) {
        Log.e(tag, msg);
    }
}
