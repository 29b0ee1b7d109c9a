/*
 * Reacts to a capture-session error according to the kind fixed at construction, which also fixes
 * the runtime type the target is cast to. Kind 0 restarts an image-capture pipeline, aborting and
 * re-queuing any unfinished picture request. Kind 1 rebuilds a preview pipeline, kind 2 passes the
 * error on to a validator's listeners, and any other kind resets a scan controller. Kinds 0 and 1
 * do nothing when the use case has no camera attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class CaptureErrorHandler implements SessionErrorListener {
    public final int kind;
    /**
     * Must be of the type that matches kind, or the cast in onError throws ClassCastException.
     */
    public final Object target;

    public CaptureErrorHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(SessionSetup sessionSetup, SessionErrorKind errorKind) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ImageCaptureUseCase imageUseCase = (ImageCaptureUseCase) obj;
                if (imageUseCase.getCamera() != null) {
                    PictureManager pictureManager = imageUseCase.pictureManager;
                    Threads.checkMainThread();
                    // The manager is paused first and stays paused while the pending request is
                    // aborted and the pipeline is rebuilt; the pause is lifted only at the end.
                    pictureManager.paused = true;
                    PendingCapture pendingCapture = pictureManager.currentRequest;
                    if (pendingCapture != null) {
                        Threads.checkMainThread();
                        // A request whose future has already completed is left alone and is not
                        // re-queued.
                        if (!pendingCapture.captureFuture.isDone()) {
                            CaptureFailure failure = new CaptureFailure("The request is aborted silently and retried.", 3, null);
                            Threads.checkMainThread();
                            pendingCapture.aborted = true;
                            CancelableFuture cancelHandle = pendingCapture.cancelHandle;
                            Objects.requireNonNull(cancelHandle);
                            cancelHandle.cancel(true);
                            pendingCapture.callback.onFailure(failure);
                            pendingCapture.completer.complete(null);
                            PictureManager manager = pendingCapture.manager;
                            TakeRequest request = pendingCapture.request;
                            Threads.checkMainThread();
                            Logger.debug("TakePictureManagerImpl", "Add a new request for retrying.");
                            // addFirst puts the aborted request back ahead of any requests already
                            // waiting.
                            manager.requests.addFirst(request);
                            manager.issueNext();
                        }
                    }
                    imageUseCase.clearPipeline(true);
                    String cameraId = imageUseCase.getCameraId();
                    ImageConfig imageConfig = (ImageConfig) imageUseCase.currentConfig;
                    StreamSettings streamSettings = imageUseCase.streamSpec;
                    // The pipeline is rebuilt from the current camera id, config and stream spec,
                    // and its one session config is passed on as an unmodifiable one-element list.
                    imageUseCase.sessionBuilder = imageUseCase.createPipeline(cameraId, imageConfig, streamSettings);
                    Object sessionConfig = imageUseCase.sessionBuilder.build();
                    ArrayList sessionConfigs = new ArrayList(1);
                    Objects.requireNonNull(sessionConfig);
                    sessionConfigs.add(sessionConfig);
                    imageUseCase.updateSessionConfig(Collections.unmodifiableList(sessionConfigs));
                    imageUseCase.notifyReset();
                    PictureManager resumedManager = imageUseCase.pictureManager;
                    Threads.checkMainThread();
                    // Unpausing and the following issueNext come last, after the new session
                    // config is in place and the reset has been announced.
                    resumedManager.paused = false;
                    resumedManager.issueNext();
                }
                break;
            }
            case 1: {
                PreviewUseCase previewUseCase = (PreviewUseCase) obj;
                if (previewUseCase.getCamera() != null) {
                    previewUseCase.rebuildPipeline((PreviewConfig) previewUseCase.currentConfig, previewUseCase.streamSpec);
                    previewUseCase.notifyReset();
                }
                break;
            }
            case 2: {
                ArrayList errorListeners = ((SessionValidator) obj).errorListeners;
                // The size is read once, so listeners appended during the loop are not called for
                // this error.
                int size = errorListeners.size();
                int index = 0;
                while (index < size) {
                    Object listener = errorListeners.get(index);
                    index++;
                    ((SessionErrorListener) listener).onError(sessionSetup, errorKind);
                }
                break;
            }
            default:
                ((ScanController) obj).resetSession();
                break;
        }
    }
}
