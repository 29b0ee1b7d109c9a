// Stand-in for CameraX's SessionConfig.Builder.
package unnamed;

import android.util.ArrayMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SessionBuilder {
    public final TagStore tagStore = TagStore.create();
    public final HashSet surfaces = new HashSet();
    public final List callbacks = new ArrayList();
    public final List sessionOptions = new ArrayList();
    public OptionAggregator optionAggregate = OptionAggregator.empty();
    public int templateType = -1;

    /**
     * Both adders keep duplicates, unlike CameraX's builder, which skips a capture callback it
     * already holds.
     */
    public void addCallbacks(List callbacks) {
        this.callbacks.addAll(callbacks);
    }

    public void addCaptureCallback(CallbackAdapter callback) {
        callbacks.add(callback);
    }

    public void addSessionOption(Camera2Keys option) {
        sessionOptions.add(option);
    }

    public SessionConfig build() {
        return new SessionConfig(new ArrayList(surfaces), CaptureOptions.from(optionAggregate), templateType,
                new ArrayList(callbacks), new EmptyTagBundle(new ArrayMap(tagStore.map)));
    }
}
