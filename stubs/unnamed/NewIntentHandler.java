// Stand-in for the Flutter embedding's NewIntentListener.
package unnamed;

import android.content.Intent;

public interface NewIntentHandler {
    boolean onNewIntent(Intent intent);
}
