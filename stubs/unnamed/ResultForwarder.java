// Stands in for an unidentified library's forwarder of a list result or an error to its callback.
package unnamed;

import java.util.List;

public final class ResultForwarder {
    public final Callback callback;

    public ResultForwarder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onResult(List results);

        void onError(Throwable error);
    }
}
