/*
 * Keeps the camera's zoom state and applies it through ZoomCompat animators, with at most one
 * pending completer at a time. applyZoomState records the new state in the live holder, then
 * drives it on the attached camera or fails with "Camera is not active.". attach re-applies the
 * stored state to a new camera. reset cancels whatever is pending and returns to the default
 * state.
 */
package unnamed;

public final class ZoomController implements CameraAttachable {
	public final ZoomCompat cameraControl;
	public final LazyValue defaultZoomState;
	public final LazyValue zoomStateLiveData;

	public final float maxZoom;
	public final float minZoom;

	public Animation camera;
	public boolean initialized;
	public Completer pendingZoom;

	public ZoomController(ZoomCompat cameraControl) {
		this.cameraControl = cameraControl;
		// The zoom limits are read once at construction and do not follow later changes in the
		// control.
		minZoom = cameraControl.getMinZoomRatio();
		maxZoom = cameraControl.getMaxZoomRatio();
		ZoomStateSupplier defaultZoomSupplier = new ZoomStateSupplier(this, 0);
		defaultZoomState = new LazyValue(defaultZoomSupplier);

		ZoomStateSupplier zoomLiveDataSupplier = new ZoomStateSupplier(this, 1);
		zoomStateLiveData = new LazyValue(zoomLiveDataSupplier);
	}

	public final CancelableFuture applyZoomState(ZoomState zoomState, boolean cancelPending, boolean animate) {
		zoomState.getClass();

		Completer completer = new Completer();
		// With cancelPending set, the older completer fails with a cancellation message. Otherwise
		// it is linked to the new completer through Completions.forward.
		Completer previous = pendingZoom;
		if (previous != null) {
			if (cancelPending) {
				StringBuilders.completeWithError("Cancelled due to another zoom value being set.", previous);
			} else {
				Completions.forward(completer, previous);
			}
		}
		pendingZoom = completer;

		// The main thread updates the holder directly, while other threads post the update.
		if (Threads.isMainThread()) {
			((Executor2) zoomStateLiveData.getValue()).setValue(zoomState);
		} else {
			((Executor2) zoomStateLiveData.getValue()).postValue(zoomState);
		}

		// Without a camera the request fails, but the state has already been stored, so a later
		// attach applies it.
		if (camera != null) {
			float zoomRatio = zoomState.zoomRatio();
			ZoomCompat control = cameraControl;
			// Animating uses the overload that takes the target ratio; the other overload gets
			// only the camera.
			Completions.forward(animate ? control.createAnimator(zoomRatio, camera) : control.createAnimator(camera), completer);
		} else {
			StringBuilders.completeWithError("Camera is not active.", completer);
		}

		// The returned future does not pass cancellation on, so cancelling it leaves the completer
		// running.
		return FutureUtils.nonCancellationPropagating(FutureAdapters.fromResolver(new ReleaseTask(10, completer)));
	}

	@Override
	public final void attach(Animation camera) {
		this.camera = camera;

		// The last state set takes priority, and the lazily built default is used only when none
		// has been stored.
		ZoomState zoomState = (ZoomState) ((Executor2) zoomStateLiveData.getValue()).getValue();
		if (zoomState == null) {
			zoomState = (ZoomState) defaultZoomState.getValue();
		}

		// On the first attach, a ratio of 1.0 is applied without animation while 2.0 animates.
		// Every later attach animates.
		boolean animate = initialized || (zoomState.zoomRatio() != 1.0f);
		applyZoomState(zoomState, false, animate);
		initialized = true;
	}

	@Override
	public final void reset() {
		applyZoomState((ZoomState) defaultZoomState.getValue(), true, true);
	}
}
