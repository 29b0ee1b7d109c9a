// Stand-in for androidx.activity's ActivityResultRegistry: request codes by key, the launched keys, and the launch itself.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class ResultRegistry {
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);
}
