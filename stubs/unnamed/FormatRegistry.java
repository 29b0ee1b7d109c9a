// Stand-in for a library's registry of output formats and their tables, built on first use.
package unnamed;

import java.util.LinkedHashMap;

public final class FormatRegistry {
    public static final String NAME = "formats";
    public static final LazyValue mappings = new LazyValue(new EndedListener() {
        @Override
        public Object invoke() {
            return new LinkedHashMap<>();
        }
    });

    private FormatRegistry() {
    }
}
