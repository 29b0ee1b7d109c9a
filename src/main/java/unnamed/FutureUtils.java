/*
 * Static helpers over futures: attaching callbacks, waiting without losing interrupts, wrapping
 * immediate values, shielding a future from cancellation, feeding a completer, chaining an async
 * transform, and deciding when video encoder info needs a size-tolerant wrapper. Several helpers
 * register a listener on a cancelable future with a given executor, and completion of the source
 * then drives the callback, completer or transform.
 */
package unnamed;

import android.util.Size;

import androidx.camera.video.internal.compat.quirk.MediaCodecInfoReportIncorrectInfoQuirk;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    public static void addListener(CancelableFuture future, ResultCallback callback, Executor executor) {
        // Null check on the callback before it is wrapped in a listener.
        callback.getClass();
        future.addListener(new CallbackListener(0, future, callback), executor);
    }

    public static VideoCapabilitiesProvider wrapWithSizeCheck(VideoCapabilitiesProvider info, Size size) {
        // Info that is already wrapped is left as it is, so it is never wrapped twice.
        if (!(info instanceof SizeTolerantEncoderInfo)) {
            // Wrap when a device quirk marks codec info as unreliable, or when the given size
            // fails the reported capability check.
            if (DeviceQuirks.QUIRKS.get(MediaCodecInfoReportIncorrectInfoQuirk.class) != null) {
                info = new SizeTolerantEncoderInfo(info);
            } else if (size != null && !info.isSizeSupported(size.getWidth(), size.getHeight())) {
                CameraLogger.warn("VideoEncoderInfoWrapper", "Detected that the device does not support a size " + size + " that should be valid in widths/heights = " + info.getSupportedWidths() + "/" + info.getSupportedHeights());
                info = new SizeTolerantEncoderInfo(info);
            }
        }
        // A wrapped info adds the given size to its extra sizes on every call that passes one.
        if (size != null && (info instanceof SizeTolerantEncoderInfo)) {
            ((SizeTolerantEncoderInfo) info).extraSizes.add(size);
        }
        return info;
    }

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // Checks that the future is already done before reading its value.
        StateChecks.check("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    // Waits for the result, restoring the interrupt flag if a wait was interrupted.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        try {
            boolean interrupted = false;
            // Calls get again after each interrupt until it returns or throws something else. If
            // any interrupt was seen, the thread's interrupt flag is restored before leaving,
            // whether a value is returned or an exception thrown.
            while (true) {
                Object value;
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static ImmediateFuture immediateResult(Object value) {
        // A null value maps to the shared null-result future instead of a new instance.
        return value == null ? ImmediateFuture.NULL_RESULT : new ImmediateFuture(0, value);
    }

    public static CancelableFuture nonCancellationPropagating(CancelableFuture cancelableFuture) {
        cancelableFuture.getClass();
        // A done future is returned as it is, since it has no pending result to shield. Otherwise
        // a new future is built around it.
        return cancelableFuture.isDone() ? cancelableFuture : FutureAdapters.fromResolver(new ReleaseTask(0, cancelableFuture));
    }

    public static void attachCompletion(boolean propagateCancel, CancelableFuture cancelableFuture, ResultCompleter completer, Executor executor) {
        cancelableFuture.getClass();
        completer.getClass();
        executor.getClass();
        // The completer is fed from the source future on the given executor.
        addListener(cancelableFuture, new CallbackAdapter(28, completer), executor);
        // With propagateCancel, a runnable holding the source is registered on the completer's own
        // future, on the direct executor. If the completer has no future, nothing is registered.
        if (propagateCancel) {
            TaskRunnable cancelRunnable = new TaskRunnable(8, cancelableFuture);
            Executor direct = CameraExecutors.directExecutor();
            CancelableFuture completerFuture = completer.future;
            if (completerFuture != null) {
                completerFuture.addListener(cancelRunnable, direct);
            }
        }
    }

    public static TransformFuture addTransform(CancelableFuture cancelableFuture, AsyncTransform transform, Executor executor) {
        // The transform future listens to the source, so the transform starts only after the
        // source completes, on the given executor.
        TransformFuture transformFuture = new TransformFuture(transform, cancelableFuture);
        cancelableFuture.addListener(transformFuture, executor);
        return transformFuture;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
