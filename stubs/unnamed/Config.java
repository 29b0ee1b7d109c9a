// Stand-in under one renamed name for two pieces: the shared lookup that resolves a ValueSource's config, and the
// empty display-feature list androidx.window's ExtensionWindowBackendApi0 reports.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Config {
    public static ConfigLookup LOOKUP;
    public static final List DEFAULT_CONFIG = Collections.emptyList();

    private Config() {
    }
}
