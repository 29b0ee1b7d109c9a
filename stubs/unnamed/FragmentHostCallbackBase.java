// Stand-in for androidx.fragment's FragmentHostCallback as a FragmentContainer.
package unnamed;

import android.view.View;

public abstract class FragmentHostCallbackBase {
    public abstract View findViewById(int id);

    public abstract boolean hasWindowDecor();
}
