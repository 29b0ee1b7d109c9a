package unnamed;

import java.util.List;

/**
 * One interface for several callback roles (result list, method-channel result, future
 * callback); an implementor overrides the methods of its own role, and a call meant for another
 * role fails.
 */
public interface ResultCallback {
    /**
     * Receives a result list and may reject it by throwing ResultException.
     */
    default void accept(List list) throws ResultException {
        throw new UnsupportedOperationException();
    }

    default void success(Object result) {
        throw new UnsupportedOperationException();
    }

    default void error(String code, String message, Object details) {
        throw new UnsupportedOperationException();
    }

    default void handleValue(Object value) {
        throw new UnsupportedOperationException();
    }

    default void onError(Throwable error) {
        throw new UnsupportedOperationException();
    }
}
