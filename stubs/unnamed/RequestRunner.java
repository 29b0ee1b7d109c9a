// Stands in for an unidentified request runner: the listeners of the requests it finished, and how each ended.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestRunner {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public final Map<ErrorListener, Boolean> finished = new ConcurrentHashMap<>();

    public void finish(ErrorListener listener, boolean success) {
        finished.put(listener, success);
    }
}
