// Stands in for JobIntentService's GenericWorkItem.
package unnamed;

import android.content.Intent;

public interface MessageItem {
    Intent getIntent();

    void complete();
}
