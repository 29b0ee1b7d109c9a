package unnamed;

import android.content.Context;
import android.content.Intent;

import com.raldaro.frontend.BackgroundUploadService;

/**
 * Stores the upload API base and token where the upload service reads them, and starts the service.
 */
public final class UploadServiceControl {
    private UploadServiceControl() {
    }

    public static void saveAuth(Context context, String apiBaseUrl, String accessToken) {
        // The service reads these private preferences. apply() updates memory at once and writes
        // to disk in the background.
        context.getSharedPreferences("wfcc_agent_service", Context.MODE_PRIVATE).edit()
                .putString("api_base", apiBaseUrl)
                .putString("access_token", accessToken)
                .apply();
    }

    public static void start(Context context) {
        // A foreground-service start, so the service must call startForeground promptly after it
        // starts.
        context.startForegroundService(new Intent(context, BackgroundUploadService.class)
                .setAction(BackgroundUploadService.ACTION_START));
    }
}
