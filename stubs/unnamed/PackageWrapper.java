// Stand-in for Play services' PackageManagerWrapper: the context whose package manager it asks.
package unnamed;

import android.content.Context;

public final class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context context) {
        this.context = context;
    }
}
