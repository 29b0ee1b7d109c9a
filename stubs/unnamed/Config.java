// Stand-in for the empty display-feature list androidx.window's ExtensionWindowBackendApi0 reports.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Config {
    public static final List DEFAULT_CONFIG = Collections.emptyList();
}
