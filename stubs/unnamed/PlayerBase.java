// Stand-in for a camera's reported capabilities: its recommended formats and its output sizes per image format.
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface PlayerBase {
    Set<Object> recommendedFormats();

    List<Size> outputSizes(int imageFormat);
}
