// Stand-in for R8's API 31 outline of the MediaRecorder(Context) constructor.
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static MediaRecorder newMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
