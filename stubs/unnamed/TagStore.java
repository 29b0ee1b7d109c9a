// Stand-in for CameraX's MutableTagBundle.
package unnamed;

import android.util.ArrayMap;

public final class TagStore extends EmptyTagBundle {
    public final ArrayMap map;

    private TagStore(ArrayMap map) {
        super(map);
        this.map = map;
    }

    public static TagStore create() {
        return new TagStore(new ArrayMap());
    }
}
