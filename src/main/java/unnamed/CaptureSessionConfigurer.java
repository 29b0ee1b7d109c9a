/*
 * Copies a camera capture-session setup from a SessionOptions bag into a SessionBuilder. Surfaces,
 * callbacks, tags and capture options come from the stored SessionConfig when there is one. The
 * template type comes from the TEMPLATE_INDEX option, falling back to the config's value or else
 * -1. A stored capture callback is wrapped and added, and then every option in the bag is gathered
 * into one CaptureOptions that is added as a session option.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CaptureSessionConfigurer {
    public static final CaptureSessionConfigurer INSTANCE = new CaptureSessionConfigurer();

    public void configure(SessionOptions sessionOptions, SessionBuilder sessionBuilder) {
        int templateType;
        sessionOptions.getClass();
        // Null when no SessionConfig was stored, which leaves the builder's options empty and the
        // fallback template at -1.
        SessionConfig sessionConfig = (SessionConfig) sessionOptions.retrieve(SessionOptions.SESSION_CONFIG, null);
        CaptureOptions captureOptions = CaptureOptions.EMPTY;
        HashSet hashSet = new HashSet();
        OptionAggregator optionAggregatorEmpty = OptionAggregator.empty();
        ArrayList arrayList = new ArrayList();
        EmptyTagBundle tagBundle = TagStore.create();
        ArrayList surfaceList = new ArrayList(hashSet);
        CaptureOptions defaultOptions = CaptureOptions.from(optionAggregatorEmpty);
        ArrayList callbackList = new ArrayList(arrayList);
        ArrayMap tagCopy = new ArrayMap();
        ArrayMap tagValues = tagBundle.values;
        for (String key : (Set<String>) tagValues.keySet()) {
            tagCopy.put(key, tagValues.get(key));
        }
        // Builds a default configuration; the instance itself is not kept.
        new SessionConfig(surfaceList, defaultOptions, -1, callbackList, new EmptyTagBundle(tagCopy));
        if (sessionConfig != null) {
            templateType = sessionConfig.templateType;
            sessionBuilder.addCallbacks(sessionConfig.callbacks);
            captureOptions = sessionConfig.options;
            ((TagStore) sessionBuilder.tagStore).map.putAll(sessionConfig.tags.values);
            for (SurfaceTarget surface : (Iterable<SurfaceTarget>) Collections.unmodifiableList(sessionConfig.surfaces)) {
                ((HashSet) sessionBuilder.surfaces).add(surface);
            }
        } else {
            templateType = -1;
        }
        sessionBuilder.optionAggregate = OptionAggregator.build(captureOptions);
        new Camera2Keys(sessionOptions);
        // An explicit TEMPLATE_INDEX option overrides the config's template, and getClass throws
        // if the lookup yields null.
        Object templateIndex = sessionOptions.retrieve(Camera2Keys.TEMPLATE_INDEX, Integer.valueOf(templateType));
        templateIndex.getClass();
        sessionBuilder.templateType = ((Number) templateIndex).intValue();
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) sessionOptions.retrieve(Camera2Keys.CAPTURE_CALLBACK, null);
        if (captureCallback != null) {
            sessionBuilder.addCaptureCallback(new CallbackAdapter(captureCallback));
        }
        OptionCollector collector = new OptionCollector(1);
        // Each option is handed to a SessionAction bound to the collector, and the collected
        // options then become the added session option.
        sessionOptions.forEachOption(new SessionAction(1, collector, sessionOptions));
        sessionBuilder.addSessionOption(new Camera2Keys(CaptureOptions.from(collector.options)));
    }
}
