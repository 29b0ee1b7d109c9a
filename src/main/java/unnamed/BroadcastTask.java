/*
 * Runs one of 29 numbered deferred actions, or a fallback, on whichever thread executes it,
 * choosing the action by caseId and passing it two untyped objects that each case casts back to
 * its own types. The constructor taking an Intent and a latch selects case 7 (background message
 * handling); the three-argument constructor lets the caller pick any case. A caseId paired with
 * objects of the wrong types is only detected when run() casts them, as a ClassCastException.
 * Cases that receive a ResponseWaiter or a ResultWrapper report exceptions to that object instead
 * of letting them escape run().
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

import org.raldaro.wfcc_native_video.HevcDecodeSurfaceBridge;
import org.raldaro.wfcc_native_video.HevcMediaCodecDecoder;

public final class BroadcastTask implements Runnable {

    /**
     * Selects the branch in run(); values 0 to 28 have their own cases and any other value,
     * negative included, takes the default branch.
     */
    public final int caseId;
    /**
     * First operand of the chosen case, usually the receiver or handler; its expected type depends
     * on caseId.
     */
    public final Object captured;
    /**
     * Second operand of the chosen case, usually the argument or result sink; its expected type
     * depends on caseId.
     */
    public final Object payload;

    /**
     * Fixes caseId to 7, so run() passes the intent and latch to the background message handler.
     */
    public BroadcastTask(Intent intent, CountDownLatch latch) {
        this.caseId = 7;
        this.payload = intent;
        this.captured = latch;
    }

    public BroadcastTask(int caseId, Object captured, Object payload) {
        this.caseId = caseId;
        this.captured = captured;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case reinterprets captured and payload for itself, so the types listed in a case
        // are preconditions for building a task with that caseId.
        switch (caseId) {
            case 0:
                ((ActionHandler) captured).handle((Intent) payload);
                break;
            case 1:
                ResponseWaiter appWaiter = (ResponseWaiter) payload;
                try {
                    // Flushes the store opened under the name held in captured, then completes the
                    // waiter with Unit.
                    SessionStore.open((String) captured).flush();
                    appWaiter.complete(Unit.INSTANCE);
                } catch (IllegalStateException alreadyClosed) {
                    appWaiter.complete(Unit.INSTANCE);
                } catch (Exception error) {
                    appWaiter.fail(error);
                }
                break;
            case 2:
                ((ResultCallback) captured).success((String) payload);
                break;
            case 3:
                ResultWrapper unsentResult = (ResultWrapper) captured;
                ChannelTarget unsentTarget = (ChannelTarget) payload;
                try {
                    CrashController unsentController = CrashlyticsHolder.getInstance().core.controller;
                    TaskResult unsentTask;
                    // compareAndSet lets only the first call per controller take the real
                    // unsent-reports task; later calls log a warning and get FALSE at once.
                    if (!unsentController.checkRunning.compareAndSet(false, true)) {
                        Log.w("FirebaseCrashlytics", "checkForUnsentReports should only be called once per execution.", null);
                        unsentTask = TaskUtils.forResult(Boolean.FALSE);
                    } else {
                        unsentTask = unsentController.unsentReports.task;
                    }
                    // The Boolean from TaskUtils.await is wrapped in a Result and passed to the
                    // result wrapper.
                    Boolean hasUnsent = (Boolean) TaskUtils.await(unsentTask);
                    unsentResult.invoke(new Result(hasUnsent));
                } catch (Exception error) {
                    // The target must be non-null before the error is routed through
                    // ChannelTarget.onException.
                    Objects.requireNonNull(unsentTarget);
                    ChannelTarget.onException(unsentResult, error);
                }
                break;
            case 4:
                ResultWrapper enabledResult = (ResultWrapper) captured;
                ChannelTarget enabledTarget = (ChannelTarget) payload;
                try {
                    // Reports the core's current collectionEnabled value as read at the moment the
                    // task runs.
                    Boolean enabled = CrashlyticsHolder.getInstance().core.collectionEnabled;
                    enabledResult.invoke(new Result(enabled));
                } catch (Exception error) {
                    Objects.requireNonNull(enabledTarget);
                    ChannelTarget.onException(enabledResult, error);
                }
                break;
            case 5:
                ResultWrapper deleteResult = (ResultWrapper) captured;
                ChannelTarget deleteTarget = (ChannelTarget) payload;
                try {
                    CrashController deleteController = CrashlyticsHolder.getInstance().core.controller;
                    // Stores FALSE in the controller's optOut flag, then reports Unit right away
                    // without waiting on the settings task it reads.
                    deleteController.optOut.set(Boolean.FALSE);
                    TaskResult deleteTask = deleteController.settings.task;
                    deleteResult.invoke(new Result(Unit.INSTANCE));
                } catch (Exception error) {
                    Objects.requireNonNull(deleteTarget);
                    ChannelTarget.onException(deleteResult, error);
                }
                break;
            case 6:
                ResultWrapper sendResult = (ResultWrapper) captured;
                ChannelTarget sendTarget = (ChannelTarget) payload;
                try {
                    CrashController sendController = CrashlyticsHolder.getInstance().core.controller;
                    // Same steps as the previous case, but stores TRUE in optOut.
                    sendController.optOut.set(Boolean.TRUE);
                    TaskResult sendTask = sendController.settings.task;
                    sendResult.invoke(new Result(Unit.INSTANCE));
                } catch (Exception error) {
                    Objects.requireNonNull(sendTarget);
                    ChannelTarget.onException(sendResult, error);
                }
                break;
            case 7:
                Intent intent = (Intent) payload;
                CountDownLatch countDownLatch = (CountDownLatch) captured;
                // The intent and latch are passed unchanged to the background messaging service's
                // handler.
                FlutterFirebaseMessagingBackgroundService.E.handleBackgroundMessage(intent, countDownLatch);
                break;
            case 8:
                ((ResultHandle) ((ResultHandle) captured).result).success(payload);
                break;
            case 9:
                ((SessionController) captured).onEvent((SessionEvent) payload);
                break;
            case 10:
                // Hands the surface handle and latch to the bridge's worker-side release routine.
                HevcDecodeSurfaceBridge.releaseOnWorker((SurfaceHandle) captured, (CountDownLatch) payload);
                break;
            case 11:
                HevcDecodeSurfaceBridge.closeOnWorker((HevcDecodeSurfaceBridge) captured, (CountDownLatch) payload);
                break;
            case 12:
                HevcMediaCodecDecoder.setOutputSurfaceOnWorker((HevcMediaCodecDecoder) captured, (Surface) payload);
                break;
            case 13:
                ServerSession serverSession = (ServerSession) captured;
                MediaRequest mediaRequest = (MediaRequest) payload;
                Uri uri = mediaRequest.uri;
                ((TrackState) ((ClientState) serverSession.owner.client).session.tracks.get(uri)).reload(true);
                break;
            case 14:
                Action firstAction = (Action) captured;
                Action secondAction = (Action) payload;
                firstAction.run();
                // The first action is required; the second is optional and runs only after the
                // first returns.
                if (secondAction != null) {
                    secondAction.run();
                    break;
                }
                break;
            case 15:
                Supplier supplier = (Supplier) captured;
                ResponseWaiter resultWaiter = (ResponseWaiter) payload;
                try {
                    // The supplier's value completes the waiter; any exception from get() fails
                    // the waiter instead.
                    resultWaiter.complete(supplier.get());
                } catch (Exception error) {
                    resultWaiter.fail(error);
                }
                break;
            case 16:
                JobService service = (JobInfoSchedulerService) captured;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                service.jobFinished(jobParameters, false);
                break;
            case 17:
                AccessibilityContext nodeContext = (AccessibilityContext) captured;
                Event event = (Event) payload;
                Set set = new HashSet<>();
                if (nodeContext != null) {
                    set.addAll((LinkedHashSet) nodeContext.pendingNodes);
                }
                Objects.requireNonNull(event.target);
                break;
            case 18:
                ServiceHolder holder = (ServiceHolder) captured;
                Subscriber subscriber = (Subscriber) payload;
                // Delivers the current snapshot's value only if one exists; with no snapshot the
                // subscriber is not called.
                Snapshot snapshot = (Snapshot) ((Executor2) holder.executor).getCurrent();
                if (snapshot != null) {
                    subscriber.accept(snapshot.value);
                    break;
                }
                break;
            case 19:
                ServiceHolder serviceHolder2 = (ServiceHolder) captured;
                Emitter emitter = (Emitter) payload;
                Snapshot snapshot3 = (Snapshot) ((Executor2) serviceHolder2.executor).getCurrent();
                // A missing snapshot is reported to the emitter as an IllegalStateException
                // instead of a value.
                if (snapshot3 == null) {
                    emitter.onError(new IllegalStateException("Observable has not yet been initialized with a value."));
                    break;
                } else {
                    emitter.onSuccess(snapshot3.value);
                    break;
                }
            case 20:
                Map.Entry entry = (Map.Entry) captured;
                Snapshot snapshot2 = (Snapshot) payload;
                // Only the entry's key is used, as the subscriber; the entry's value is ignored.
                Subscriber key = (Subscriber) entry.getKey();
                key.accept(snapshot2.value);
                break;
            case 21:
                Pipeline pipeline = (Pipeline) captured;
                Listener listener = (Listener) payload;
                pipeline.listeners.add(listener);
                // The listener is always added, but a flush happens only while pendingCount is
                // zero or more.
                if (pipeline.pendingCount >= 0) {
                    pipeline.flush();
                    break;
                }
                break;
            case 22:
                Session session = (Session) captured;
                DualRoleHolder roleHolder = (DualRoleHolder) payload;
                // Resolves the role holder against the session template at depth 0 and stores the
                // result in currentRef.
                session.currentRef.set(session.resolve(roleHolder, session.template, 0));
                break;
            case 23:
                // Cases 23 to 27 each forward one media metrics event type to the matching static
                // MetricsReporter handler.
                MetricsReporter.onTrackChange((MetricsReporter) captured, (TrackChangeEvent) payload);
                break;
            case 24:
                MetricsReporter.onNetworkEvent((MetricsReporter) captured, (NetworkEvent) payload);
                break;
            case 25:
                MetricsReporter.onPlaybackError((MetricsReporter) captured, (PlaybackErrorEvent) payload);
                break;
            case 26:
                MetricsReporter.onPlaybackMetrics((MetricsReporter) captured, (PlaybackMetrics) payload);
                break;
            case 27:
                MetricsReporter.onPlaybackState((MetricsReporter) captured, (PlaybackStateEvent) payload);
                break;
            case 28:
                ((Consumer) captured).accept(payload);
                break;
            default:
                // Any caseId without its own case ends here, with captured used as the request and
                // payload as the responder.
                Request request = (Request) captured;
                ((Responder) payload).respond(request);
                break;
        }
    }
}
