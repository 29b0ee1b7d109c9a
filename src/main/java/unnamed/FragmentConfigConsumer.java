/*
 * Reacts to a configuration change (kind 0) or a new intent (any other kind) by marking the host
 * activity's fragment state as not saved. The received value is only cast and never read.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class FragmentConfigConsumer implements ValueConsumer {
    public final int kind;
    public final FragmentHostActivity host;

    public FragmentConfigConsumer(FragmentHostActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object type) {
        switch (kind) {
            case 0:
                // With kind 0, a value that is not a Configuration makes this cast throw.
                Configuration configuration = (Configuration) type;
                host.mFragments.noteStateNotSaved();
                return;
            default:
                Intent intent = (Intent) type;
                host.mFragments.noteStateNotSaved();
                return;
        }
    }
}
