// Stands in for an unidentified library's default scheme UUID (the nil UUID).
package unnamed;

import java.util.UUID;

public final class UuidConstants {
    public static final UUID DEFAULT_UUID = new UUID(0L, 0L);
}
