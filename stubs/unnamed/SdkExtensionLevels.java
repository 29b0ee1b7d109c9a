// Stand-in for androidx.core's BuildCompat SDK-extension queries.
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionLevels {
    public static int query(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
