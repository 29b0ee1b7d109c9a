// Stands in for media3's HttpDataSource.CleartextNotPermittedException.
package unnamed;

import java.io.IOException;

public final class ContentParseException extends IOException {
}
