// Stands in for camera2-pipe's use-case camera that zoom requests are sent to.
package unnamed;

import java.util.Map;
import java.util.Set;

public interface Animation {
    Animator setParameters(Map values, OptionPriority priority);

    Animator without(Set keys, OptionPriority priority);

    static Animator withParameters(Animation camera, Map values) {
        return camera.setParameters(values, OptionPriority.DEFAULT);
    }
}
