// Stand-in for androidx.window's MulticastConsumer: turns each device layout into a LayoutInfo of its valid folding features and hands it to every listener.
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;

public final class MulticastLayoutConsumer implements Consumer<WindowLayoutInfo> {
    public final Context context;
    public final ReentrantLock lock = new ReentrantLock();
    public final Set listeners = new LinkedHashSet();
    public LayoutInfo lastKnownValue;

    public MulticastLayoutConsumer(Context context) {
        this.context = context;
    }

    @Override
    public void accept(WindowLayoutInfo value) {
        lock.lock();
        try {
            lastKnownValue = translate(value);
            for (Object listener : listeners) {
                ((ConsumerDispatcher) listener).accept(lastKnownValue);
            }
        } finally {
            lock.unlock();
        }
    }

    /** A new listener gets the last known layout at once. */
    public void addListener(ConsumerDispatcher listener) {
        lock.lock();
        try {
            if (lastKnownValue != null) {
                listener.accept(lastKnownValue);
            }
            listeners.add(listener);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Only folding features of a known type and posture are kept; bounds must not be empty, and a
     * fold (unlike a hinge) must have zero area.
     */
    public static LayoutInfo translate(WindowLayoutInfo info) {
        ArrayList features = new ArrayList();
        for (DisplayFeature feature : info.getDisplayFeatures()) {
            if (!(feature instanceof FoldingFeature)) {
                continue;
            }
            FoldingFeature fold = (FoldingFeature) feature;
            Rect bounds = fold.getBounds();
            boolean knownType = fold.getType() == FoldingFeature.TYPE_FOLD || fold.getType() == FoldingFeature.TYPE_HINGE;
            boolean knownState = fold.getState() == FoldingFeature.STATE_FLAT || fold.getState() == FoldingFeature.STATE_HALF_OPENED;
            // Unlike androidx.window, bounds are never checked against the window's bounds, so a
            // feature need not span the window; the context goes unused.
            boolean empty = bounds.width() == 0 && bounds.height() == 0;
            boolean foldWithArea = fold.getType() == FoldingFeature.TYPE_FOLD && bounds.width() != 0 && bounds.height() != 0;
            if (knownType && knownState && !empty && !foldWithArea) {
                features.add(fold);
            }
        }
        return new LayoutInfo(features);
    }
}
