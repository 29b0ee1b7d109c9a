/*
 * Declares a single accessor through which implementers hand out an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
  Bundle getBundle();
}
