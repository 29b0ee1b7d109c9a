// Stands in for CameraX's SessionConfig as the feature group resolver reads it: required features and use cases.
package unnamed;

import java.util.List;
import java.util.Set;

public final class ResolverRequest {
    public final Set features;
    public final List useCases;

    public ResolverRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
