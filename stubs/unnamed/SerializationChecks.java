// Stand-in for kotlinx-serialization's missing-field failure of generated constructors.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SerializationChecks {
    private SerializationChecks() {
    }

    /** Bit i of a mask stands for field i of the descriptor. */
    public static void missingFieldsError(int seen, int required, List<String> fields) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            if ((required & ~seen & (1 << i)) != 0) {
                missing.add(fields.get(i));
            }
        }
        // Kotlinx throws MissingFieldException; this stub throws a plain IllegalArgumentException.
        throw new IllegalArgumentException("Missing fields " + missing);
    }
}
