// Stand-in for CameraX's TagBundle; INSTANCE is the empty one.
package unnamed;

import android.util.ArrayMap;

public class EmptyTagBundle {
    public static final EmptyTagBundle INSTANCE = new EmptyTagBundle(new ArrayMap());

    public final ArrayMap values;

    public EmptyTagBundle(ArrayMap values) {
        this.values = values;
    }
}
