/*
 * Checks the window layout repository against the stub window backend: a registered consumer
 * receives only valid folding features from each layout, a later consumer for the same context
 * gets the last layout at once, and the backend keeps one listener per context until its last
 * consumer leaves. It also checks that the provider path gives an empty feature list and that the
 * factory gives null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowLayoutTest {
    @Test
    public void listenersGetTheValidFoldingFeatures() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        WindowLayoutComponent backend = new WindowLayoutComponent();
        WindowLayoutRepository repository = new WindowLayoutRepository(backend);
        DisplayFeatureListener view = new DisplayFeatureListener();
        ConsumerDispatcher consumer = new ConsumerDispatcher(0, view);
        repository.registerCallback(activity, null, consumer);

        FoldingFeature hinge = new FoldingFeature(new Rect(0, 100, 200, 120), FoldingFeature.TYPE_HINGE, FoldingFeature.STATE_HALF_OPENED);
        FoldingFeature fold = new FoldingFeature(new Rect(100, 0, 100, 300), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_FLAT);
        DisplayFeature cutout = () -> new Rect(0, 0, 10, 10);
        // Of the seven features only the hinge and the fold pass, in order: the plain
        // DisplayFeature, a fold with 50 by 50 bounds, a hinge with empty bounds, type 3 and state
        // 3 are all dropped.
        backend.onLayoutChanged(activity, new WindowLayoutInfo(Arrays.asList(hinge, cutout, fold,
                new FoldingFeature(new Rect(0, 0, 50, 50), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_FLAT),
                new FoldingFeature(new Rect(), FoldingFeature.TYPE_HINGE, FoldingFeature.STATE_FLAT),
                new FoldingFeature(new Rect(0, 0, 0, 50), 3, FoldingFeature.STATE_FLAT),
                new FoldingFeature(new Rect(0, 0, 0, 50), FoldingFeature.TYPE_FOLD, 3))));
        assertEquals(Arrays.asList(hinge, fold), view.displayFeatures);

        DisplayFeatureListener second = new DisplayFeatureListener();
        ConsumerDispatcher secondConsumer = new ConsumerDispatcher(0, second);
        repository.registerCallback(activity, null, secondConsumer);
        // The second consumer shares the context's backend listener; removing the first keeps it,
        // removing the last drops it.
        assertEquals("a later listener gets the last layout", Arrays.asList(hinge, fold), second.displayFeatures);
        assertEquals("one backend listener per context", 1, backend.listeners.size());
        repository.unregisterCallback(consumer);
        assertEquals(1, backend.listeners.size());
        repository.unregisterCallback(secondConsumer);
        assertTrue(backend.listeners.isEmpty());

        // Registering through ProviderRegistrar replaces the first consumer's features with an
        // empty list.
        new ProviderRegistrar().registerCallback(activity, null, consumer);
        assertTrue(view.displayFeatures.isEmpty());
        assertSame("no window extensions on this device", null, WindowLayoutFactory.INSTANCE.invoke());
    }
}
