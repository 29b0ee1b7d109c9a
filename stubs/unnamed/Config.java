// Stand-in under one renamed name for a library config key with the shared lookup that resolves it, and the empty
// display-feature list androidx.window's ExtensionWindowBackendApi0 reports.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Config {
    public static ConfigLookup LOOKUP;
    public static final List DEFAULT_CONFIG = Collections.emptyList();
}
