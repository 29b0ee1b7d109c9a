// Stand-in for a library's answer to a format and size query: the supported formats and the example sizes found.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ExportSupport {
    public final Set<?> formats;
    public final Map<?, ?> examples;

    public ExportSupport() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public ExportSupport(Set<?> formats, Map<?, ?> examples) {
        this.formats = formats;
        this.examples = examples;
    }
}
