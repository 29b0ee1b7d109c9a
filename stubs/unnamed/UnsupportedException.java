// Stands in for media3's Loader.UnexpectedLoaderException.
package unnamed;

import java.io.IOException;

public final class UnsupportedException extends IOException {
}
