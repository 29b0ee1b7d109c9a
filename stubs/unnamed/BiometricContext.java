// Stand-in for androidx.biometric's BiometricManager injector: the context the manager reads.
package unnamed;

import android.content.Context;

public final class BiometricContext {
    public final Context context;
    public final int kind;

    public BiometricContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
