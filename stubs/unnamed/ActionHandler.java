// Stands in for a library intent handler.
package unnamed;

import android.content.Intent;

public interface ActionHandler {
    void handle(Intent intent);
}
