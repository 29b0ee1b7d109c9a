// Stands in for CameraX's Quirks: the device quirks that apply, looked up by class.
package unnamed;

import java.util.List;

public final class QuirkList {
    public final List quirks;

    public QuirkList(List quirks) {
        this.quirks = quirks;
    }

    /** Null when no quirk of that class applies. */
    public Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
