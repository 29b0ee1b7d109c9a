package unnamed;

import android.os.Build;

public abstract class ApiLevels {
    /**
     * Always 0; the SDK extension queries below do not change it.
     */
    public static final int minimumLevel;

    static {
        minimumLevel = 0;
        int i = Build.VERSION.SDK_INT;
        // Results are not kept; the calls only run on API 30 and above.
        if (i >= 30) {
            SdkExtensionLevels.query(30);
        }
        if (i >= 30) {
            SdkExtensionLevels.query(31);
        }
        if (i >= 30) {
            SdkExtensionLevels.query(33);
        }
        if (i >= 30) {
            SdkExtensionLevels.query(1000000);
        }
    }
}
