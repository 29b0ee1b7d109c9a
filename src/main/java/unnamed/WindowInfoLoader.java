/*
 * Starts, or joins, one shared asynchronous load of window information held in WindowInfoRegistry
 * state, and returns a mapped result per call. All work on the shared state happens under its
 * lock; each caller gets a view that does not pass cancellation back, so cancelling one result
 * leaves the shared load running for others.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

public abstract class WindowInfoLoader {
    public static TransformFuture load(Context context) {
        context.getClass();
        WindowInfoState state = WindowInfoRegistry.INSTANCE.state;
        CancelableFuture result;
        synchronized (state.lock) {
            Object level = ExtensionLevel.CURRENT;
            // Below API 34 every context uses device id 0 and so shares one DisplayTracker.
            int deviceId = Build.VERSION.SDK_INT >= 34 ? ContextHelper.getDeviceId(context) : 0;
            LinkedHashMap linkedHashMap = TrackerRegistry.byDeviceId;
            // The static tracker map has its own lock; the first call for a device id creates and
            // stores its tracker.
            synchronized (linkedHashMap) {
                Integer deviceKey = Integer.valueOf(deviceId);
                Object tracker = linkedHashMap.get(deviceKey);
                if (tracker == null) {
                    tracker = new DisplayTracker();
                    linkedHashMap.put(deviceKey, tracker);
                }
                state.tracker = (DisplayTracker) tracker;
            }
            result = (ChainedFuture) state.cachedFuture;
            // Only when no future is cached is a new chain built from the source future and stored
            // in cachedFuture for later calls.
            if (result == null) {
                WindowConfig windowConfig = (WindowConfig) state.config;
                ContextBinding binding = new ContextBinding(context, windowConfig);
                CancelableFuture source = (CancelableFuture) state.sourceFuture;
                if (!(source instanceof ChainedFuture)) {
                    source = new ChainedFuture(source);
                }
                // Both transforms run on the direct executor, on whichever thread completes the
                // stage before them.
                TransformFuture future = FutureUtils.addTransform(FutureUtils.addTransform(source, new CallbackHandler(10, new ContextTask(7, binding)), CameraExecutors.directExecutor()), new FutureStep(5, new CallbackHandler(11, new LoaderTask(state, binding, context, 2))), CameraExecutors.directExecutor());
                state.cachedFuture = future;
                FutureUtils.addListener(future, new FutureStep(12, state), CameraExecutors.directExecutor());
                result = FutureUtils.nonCancellationPropagating(future);
            } else {
                result = FutureUtils.nonCancellationPropagating(result);
            }
        }
        ResultMapper resultMapper = new ResultMapper(18);
        // The final mapping with ResultMapper is added per call, on the direct executor like every
        // other stage.
        return FutureUtils.addTransform(result, new FutureStep(5, new MappingStep(10, resultMapper)), CameraExecutors.directExecutor());
    }
}
