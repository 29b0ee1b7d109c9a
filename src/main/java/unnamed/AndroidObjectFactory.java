package unnamed;

import android.media.session.MediaSession;
import android.view.SurfaceControl;
import android.view.WindowInsets;

import com.ryanheise.audioservice.AudioService;

/**
 * Static helpers that create platform objects; the class is never instantiated.
 */
public abstract class AndroidObjectFactory {

    // WindowInsets

    /** Creates a WindowInsets builder. */
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /** Creates a WindowInsets builder from existing insets. */
    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    // SurfaceControl

    /** Creates a SurfaceControl Transaction. */
    public static SurfaceControl.Transaction createTransaction() {
        return new SurfaceControl.Transaction();
    }

    // MediaSession

    /** Creates a MediaSession for the audio service. */
    public static MediaSession createMediaSession(AudioService audioService) {
        // The session is created with a fixed tag and a null third argument.
        return new MediaSession(audioService, MEDIA_SESSION_TAG, null);
    }
    static final String MEDIA_SESSION_TAG = "media-session";
}
