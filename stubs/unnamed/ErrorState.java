// Stands in for media3's DashManifestStaleException.
package unnamed;

import java.io.IOException;

public final class ErrorState extends IOException {
}
