/*
 * Holds nine separate suspend bodies in one class: caseIndex chooses the body, and receiver holds
 * the object it acts on. A caller runs a body through invoke, which uses create to build a fresh
 * instance with the same caseIndex and receiver plus the given continuation, then calls
 * invokeSuspend on that copy. Each body first passes its result to Results.throwOnFailure and then
 * does its work. The bodies drain queued upload jobs, release a camera controller, close a
 * resource, clear a screen flash overlay, empty a holder, report a surface-reset error, hand back
 * a session state, start a camera graph with its surfaces, or enter the current state.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import com.raldaro.frontend.BackgroundUploadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import org.json.JSONObject;

public final class CoroutineWorker extends SuspendBlock implements FrameListener {
    /**
     * Selects the body in invoke, create and invokeSuspend; create turns every value above 7 into
     * 8, and all of them run the default body.
     */
    public final int caseIndex;
    /**
     * Cast to the type that caseIndex expects, for example BackgroundUploadService for 0 and
     * CameraSessionRunner for 7; a mismatch throws ClassCastException in create or in the body.
     */
    public final Object receiver;

    /**
     * Takes the continuation first; the other constructor takes the receiver first, and create
     * uses both orders.
     */
    public CoroutineWorker(Resumable resumable, Object receiver, int caseIndex) {
        super(2, resumable);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /**
     * Builds a fresh instance for the continuation and runs it at once. Only case 6 returns the
     * body's value; the others always return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        switch (caseIndex) {
            case 0:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((CoroutineWorker) create((Resumable) continuation, (Unit) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // The only case whose invoke result is the body's own return value, which here is
                // the receiver cast to SessionState.
                return ((CoroutineWorker) create((Resumable) continuation, (SessionState) argument)).invokeSuspend(Unit.INSTANCE);
            case 7:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CoroutineWorker) create((Resumable) continuation, (TaskScope) argument)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument is ignored, and only the receiver and continuation carry over. The default
     * branch fixes caseIndex at 8.
     */
    @Override
    public final Resumable create(Resumable resumable, Object argument) {
        switch (caseIndex) {
            case 0:
                return new CoroutineWorker((BackgroundUploadService) this.receiver, resumable, 0);
            case 1:
                return new CoroutineWorker((CameraController) this.receiver, resumable, 1);
            case 2:
                return new CoroutineWorker(resumable, (ResourceOwner) this.receiver, 2);
            case 3:
                return new CoroutineWorker((FlashController) this.receiver, resumable, 3);
            case 4:
                return new CoroutineWorker((Holder) this.receiver, resumable, 4);
            case 5:
                return new CoroutineWorker((SessionSetup) this.receiver, resumable, 5);
            case 6:
                return new CoroutineWorker((SessionState) this.receiver, resumable, 6);
            case 7:
                return new CoroutineWorker(resumable, (CameraSessionRunner) this.receiver, 7);
            default:
                return new CoroutineWorker((StateOwner) this.receiver, resumable, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                Results.throwOnFailure(result);
                // A static lock, so two drains started from this body never overlap.
                Object drainLock = BackgroundUploadService.drainLock;
                BackgroundUploadService backgroundUploadService = (BackgroundUploadService) this.receiver;
                synchronized (drainLock) {
                    int activeCount = 0;
                    try {
                        // The wake lock is held for the whole drain and released in the finally
                        // block, even when processing throws.
                        backgroundUploadService.acquireWakeLock();
                        while (true) {
                            // The shared running flag is checked before each job, so clearing it
                            // ends the drain once the current job returns.
                            if (!BackgroundUploadService.running.get()) {
                                break;
                            }
                            Iterable jobs = UploadJobStore.listJobs(backgroundUploadService);
                            ArrayList pendingJobs = new ArrayList();
                            for (Object job : jobs) {
                                // Jobs flagged paused are skipped; a job without the flag counts
                                // as not paused.
                                if (!((JSONObject) job).optBoolean("paused", false)) {
                                    pendingJobs.add(job);
                                }
                            }
                            if (pendingJobs.isEmpty()) {
                                break;
                            }
                            // Each pass processes only the first non-paused job, and the list is
                            // read again on the next pass, so jobs added in the meantime are
                            // picked up.
                            JSONObject nextJob = (JSONObject) CollectionJoiner.first(pendingJobs);
                            // A job with no id yields the empty string, which is then used for the
                            // reload check below.
                            String jobId = nextJob.optString("id", "");
                            backgroundUploadService.processJob(nextJob);
                            ConcurrentHashMap jobMap = UploadJobStore.jobs;
                            // a job still queued after processing stops the drain
                            if (UploadJobStore.load(backgroundUploadService, jobId) != null) {
                                break;
                            }
                        }
                    } finally {
                        backgroundUploadService.releaseWakeLock();
                        List remainingJobs = UploadJobStore.listJobs(backgroundUploadService);
                        // Counts the non-paused jobs left after the drain. For example, two jobs
                        // of which one is paused give a count of 1, and uploads are not stopped;
                        // with no jobs, or only paused ones, the count stays 0 and stopUploads
                        // runs.
                        if (!remainingJobs.isEmpty()) {
                            Iterator it = remainingJobs.iterator();
                            activeCount = 0;
                            while (it.hasNext()) {
                                // The overflow check can fire only after more than
                                // Integer.MAX_VALUE matches, when the pre-increment wraps to a
                                // negative value.
                                if (!((JSONObject) it.next()).optBoolean("paused", false) && ++activeCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        if (activeCount == 0) {
                            backgroundUploadService.stopUploads();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                Results.throwOnFailure(result);
                ((CameraController) this.receiver).release(true);
                return Unit.INSTANCE;
            case 2: {
                Results.throwOnFailure(result);
                // Does nothing when the owner holds no resource.
                CloseableResource resource = ((ResourceOwner) this.receiver).resource;
                if (resource != null) {
                    resource.close();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Results.throwOnFailure(result);
                FlashOverlay overlay = ((FlashController) this.receiver).overlay;
                if (overlay != null) {
                    overlay.clear();
                }
                if (Logger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                }
                return Unit.INSTANCE;
            }
            case 4:
                Results.throwOnFailure(result);
                ((Holder) this.receiver).value = null;
                return Unit.INSTANCE;
            case 5: {
                Results.throwOnFailure(result);
                SessionSetup sessionSetup = (SessionSetup) this.receiver;
                if (sessionSetup != null) {
                    SessionErrorListener errorListener = sessionSetup.errorListener;
                    if (errorListener != null) {
                        // The setup's own error listener receives the surface-reset kind; when
                        // that listener is a CaptureErrorHandler, its kind decides what gets
                        // rebuilt.
                        errorListener.onError(sessionSetup, SessionErrorKind.SESSION_ERROR_SURFACE_NEEDS_RESET);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
                Results.throwOnFailure(result);
                return (SessionState) this.receiver;
            case 7: {
                Results.throwOnFailure(result);
                // A runner closed before this body runs skips all graph and surface setup and
                // still returns Unit.
                if (((CameraSessionRunner) this.receiver).closedFlag.isSet()) {
                    if (Logger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                    }
                } else {
                    // This graph reference is taken before the holder and tracker are updated, and
                    // it is the one started below.
                    CaptureGraph graph = ((CameraSessionRunner) this.receiver).graphConfig.getGraph();
                    GraphConfig graphConfig = ((CameraSessionRunner) this.receiver).graphConfig;
                    graphConfig.graphHolder.graph = graphConfig.getGraph();
                    GraphStateTracker stateTracker = graphConfig.stateTracker;
                    CaptureGraph newGraph = graphConfig.getGraph();
                    // Under the tracker lock, a state other than CLOSED is taken through CLOSING
                    // and then CLOSED before the new graph is stored; either way the tracker ends
                    // in CLOSED, holding the new graph.
                    synchronized (stateTracker.lock) {
                        if (Logger.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Camera graph updated from " + stateTracker.graph + " to " + newGraph);
                        }
                        GraphState state = stateTracker.state;
                        GraphState closed = GraphState.CLOSED;
                        if (state != closed) {
                            stateTracker.transition(GraphState.CLOSING, null);
                            stateTracker.transition(closed, null);
                        }
                        stateTracker.graph = newGraph;
                        stateTracker.state = closed;
                    }
                    // A graph that is already closed is not started, and this path returns null
                    // rather than Unit.
                    if (graph.closedFlag.isSet()) {
                        ErrorLogger.warn(graph, " after calling close()", "Cannot start ");
                        return null;
                    }
                    // The trace section opened here is closed once the controller has started.
                    Trace.beginSection(graph + "#start");
                    Log.i("CXCP", "Starting " + graph);
                    GraphListenerHub listenerHub = graph.listenerHub;
                    Log.d("CXCP", listenerHub + " onGraphStarting");
                    // STARTING goes to the state flow first and then to each registered listener
                    // with its key, all before the controller starts.
                    listenerHub.stateFlow.update(GraphEvent.STARTING);
                    for (GraphListenerEntry entry : (List<GraphListenerEntry>) listenerHub.listeners) {
                        entry.listener.onEvent(entry.key(), GraphEvent.STARTING);
                    }
                    GraphController controller = graph.controller;
                    // start runs while the controller's own lock is held.
                    synchronized (controller.lock) {
                        controller.start();
                    }
                    Trace.endSection();
                    // The stream map is read once here and handed to the surface setup task below.
                    Map streamMap = (Map) ((CameraSessionRunner) this.receiver).graphConfig.streamMap.getValue();
                    CameraSessionRunner runner = (CameraSessionRunner) this.receiver;
                    SessionAdapter sessionAdapter = (SessionAdapter) runner.sessionAdapter.getValue();
                    // A session setup is used only when the validator reports the configuration as
                    // valid; otherwise this is null and the surface lookup is skipped.
                    SessionSetup sessionSetup = ((SessionValidator) sessionAdapter.validation.getValue()).isValid() ? (SessionSetup) sessionAdapter.sessionSetup.getValue() : null;
                    if (sessionSetup != null) {
                        List repeatingSurfaces = Collections.unmodifiableList(sessionSetup.repeating.surfaces);
                        Iterable allSurfaces = sessionSetup.allSurfaces();
                        Iterator it = allSurfaces.iterator();
                        Object next;
                        // first surface that is not part of the repeating request
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                        } while (repeatingSurfaces.contains((ScanRequest) next));
                        // For example, with all surfaces [a, b, c] and repeating surfaces [a],
                        // this is b; when every surface is repeating, it is null.
                        ScanRequest scanRequest = (ScanRequest) next;
                        if (scanRequest != null) {
                            // The first non-repeating surface is mapped through the graph config
                            // alone, as a one-element list.
                            SurfaceBinding surfaceBinding = (SurfaceBinding) CollectionJoiner.single(runner.graphConfig.mapSurfaces(Lists.singletonList(scanRequest)));
                        }
                    }
                    if (Logger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                    }
                    if (((SessionValidator) ((SessionAdapter) ((CameraSessionRunner) this.receiver).sessionAdapter.getValue()).validation.getValue()).isValid()) {
                        SurfaceManager surfaceManager = (SurfaceManager) ((CameraSessionRunner) this.receiver).surfaceManager.getValue();
                        SessionAdapter adapter = (SessionAdapter) ((CameraSessionRunner) this.receiver).sessionAdapter.getValue();
                        DeferredResult setupResult;
                        // The three checks and the setupJob assignment all happen under the
                        // manager's lock, so they cannot interleave with other code that holds
                        // that lock.
                        synchronized (surfaceManager.lock) {
                            // Surfaces may be set up only once per manager, never after a stop,
                            // and only while no surfaces are active; each violation throws
                            // IllegalStateException inside the lock.
                            if (surfaceManager.setupJob != null) {
                                throw new IllegalStateException("Surfaces should only be set up once!");
                            }
                            if (surfaceManager.stopJob != null) {
                                throw new IllegalStateException("Surfaces being setup after stopped!");
                            }
                            if (surfaceManager.activeSurfaces != null) {
                                throw new IllegalStateException("Check failed.");
                            }
                            Object value = adapter.surfaces.getValue();
                            List surfaces = (List) value;
                            setup: {
                                try {
                                    // Use counts of all session surfaces are raised before the
                                    // async setup. If any surface is already closed, the error
                                    // task is launched and the result is a completed false instead
                                    // of a setup job.
                                    SurfaceCounts.incrementAll(surfaces);
                                } catch (SurfaceClosedException e) {
                                    if (Logger.isWarnEnabled()) {
                                        Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                    }
                                    Coroutines.launch(surfaceManager.threads.scope, null, new SurfaceErrorTask(adapter, e, null, 16), 3);
                                    setupResult = Deferreds.completed(Boolean.FALSE);
                                    break setup;
                                }
                                // The async setup receives the adapter, manager, surfaces, stream
                                // map and the started graph; the same surfaces go to the
                                // completion callback registered next.
                                DeferredJob setupJob = Coroutines.async(surfaceManager.threads.scope, null, null, new SurfaceSetupTask(adapter, surfaceManager, surfaces, streamMap, graph, null), 3);
                                setupResult = setupJob;
                                setupResult.invokeOnCompletion(new IndexedCallback(22, surfaces));
                                // Stored only on the success path, so a closed-surface failure
                                // leaves setupJob null.
                                surfaceManager.setupJob = setupJob;
                            }
                        }
                        // Registered outside the lock on whichever result was produced, the
                        // completed false or the async job.
                        setupResult.invokeOnCompletion(SetupResultCallback.INSTANCE);
                    } else if (Logger.isErrorEnabled()) {
                        Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                Results.throwOnFailure(result);
                ((StateHandler) ((StateOwner) this.receiver).currentState).enter();
                return Unit.INSTANCE;
        }
    }

    public CoroutineWorker(Object receiver, Resumable resumable, int caseIndex) {
        super(2, resumable);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
}
