/*
 * Callback interface that receives a single Bundle result through onResult.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onResult(Bundle bundle);
}
