// Stands in for CameraX's AudioSpec defaults.
package unnamed;

import android.media.AudioFormat;

import java.util.Collections;
import java.util.List;

public final class AudioSpecDefaults {
    public static final List supportedFormats = Collections.singletonList(AudioFormat.ENCODING_PCM_16BIT);
}
