// Stand-in for a library's table of one format: by category, which config keys give which values.
package unnamed;

import java.util.Map;

public final class FormatMapping {
    public final Map byCategory;

    public FormatMapping(Map byCategory) {
        this.byCategory = byCategory;
    }
}
