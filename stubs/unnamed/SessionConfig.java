// Stand-in for CameraX's SessionConfig: surfaces, capture options, template, callbacks and tags.
package unnamed;

import java.util.List;

public final class SessionConfig {
    public final List surfaces;
    public final CaptureOptions options;
    public final int templateType;
    public final List callbacks;
    public final EmptyTagBundle tags;

    public SessionConfig(List surfaces, CaptureOptions options, int templateType, List callbacks, EmptyTagBundle tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
