package unnamed;

import java.util.List;

public interface ResultCallback {
    /**
     * Receives a result list and may reject it by throwing ResultException.
     */
    void accept(List list) throws ResultException;
}
