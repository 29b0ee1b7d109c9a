// Stand-in for audio_service's AudioService, the media browser service the plugin's media session belongs to.
package com.ryanheise.audioservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AudioService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The service's posted stop. */
    public static void a(AudioService service) {
        service.stopSelf();
    }
}
