// Stands in for local_auth's Pigeon-generated result class.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class PigeonDataObject {
    public final ErrorCode code;
    public final String errorMessage;

    public PigeonDataObject(ErrorCode code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public List toList() {
        return Arrays.asList(code, errorMessage);
    }
}
