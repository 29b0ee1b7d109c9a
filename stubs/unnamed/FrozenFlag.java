// Stand-in for androidx.datastore's AtomicBoolean wrapper that freezes preferences.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrozenFlag {
    public final AtomicBoolean flag;

    public FrozenFlag(boolean frozen) {
        this.flag = new AtomicBoolean(frozen);
    }
}
