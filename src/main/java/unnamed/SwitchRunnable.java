/*
 * Packs many unrelated posted tasks into one Runnable. taskId selects the branch in run, and
 * payload is the object that branch casts, so each id must come with the matching payload type.
 * Ids above 28 fall to the default branch, which notifies a PipelineStage listener. The boolean
 * constructor fixes the id at 11 and ignores its flag. Id 22 reposts itself so that one queue runs
 * one task at a time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;

import com.ryanheise.audioservice.AudioService;
import com.ryanheise.just_audio.AudioPlayer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.raldaro.wfcc_native_video.AndroidChatVideoCapture;
import org.raldaro.wfcc_native_video.AndroidScreenMoqCapture;
import org.raldaro.wfcc_native_video.ProjectionStopCallback;
import org.raldaro.wfcc_native_video.CameraGlPipeline;

public final class SwitchRunnable implements Runnable {
	
	public final int taskId;
	public final Object payload;
	
	public SwitchRunnable(int taskId, Object payload) {
		
		this.taskId = taskId;
		this.payload = payload;
	}
	
	public SwitchRunnable(CallbackTarget target, boolean flag) {
		
		this.taskId = 11;
		this.payload = target;
	}
	
	@Override
	public void run() {
		
		switch (this.taskId) {
			
			default -> ((PipelineStage) this.payload).listener.onReady();
			
			case 0 -> {
				
				Activity activity = (Activity) this.payload;
				
				// A finishing activity is left alone; from API 28 on, recreate() is called
				// directly.
				if (!activity.isFinishing()) {
					
					Handler handler = RecreateReflection.mainHandler;
					Method relaunch = RecreateReflection.relaunchMethod;
					int sdk = Build.VERSION.SDK_INT;
					
					if (sdk >= 28) {
						activity.recreate();
						return;
					}
					
					// Older releases relaunch through reflection; any failure falls back to a plain recreate()
					if (((sdk != 26 && sdk != 27) || relaunch != null)
						&& (RecreateReflection.performStopMethod != null || RecreateReflection.performStopMethodLegacy != null)) {
						
						try {
							// The reflective path needs the activity token and its main-thread
							// object. If either is null, or any reflective step throws, control
							// drops to the plain recreate() at the end.
							Object token = RecreateReflection.tokenField.get(activity);
							if (token != null) {
								
								Object mainThread = RecreateReflection.mainThreadField.get(activity);
								if (mainThread != null) {
									
									Application application = activity.getApplication();
									RecreationCallbacks callbacks = new RecreationCallbacks(activity);
									// The callbacks are registered before the relaunch. The
									// finally block posts a follow-up task with the application
									// and the callbacks, even if the relaunch throws; the outer
									// catch then reaches recreate().
									application.registerActivityLifecycleCallbacks(callbacks);
									handler.post(new KeyedPairTask(2, callbacks, token));
									
									try {
										if (sdk == 26 || sdk == 27) {
											// On API 26 and 27 the reflective relaunch replaces
											// recreate(). The guard above already required
											// relaunch to be non-null for these levels.
											relaunch.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
										}
										else activity.recreate();
									}
									finally {
										handler.post(new PairTask(3, application, callbacks));
									}
									return;
								}
							}
						}
						catch (Throwable ignored) {}
					}
					
					activity.recreate();
				}
			}
			
			case 1 -> AndroidChatVideoCapture.closeSafely((AndroidChatVideoCapture) this.payload);
			
			case 2 -> ProjectionStopCallback.notifyEnded((AndroidScreenMoqCapture) this.payload);
			
			case 3 -> {
				
				PendingCounter state = (PendingCounter) this.payload;
				
				synchronized (state.lock) {
					
					if (!state.closed) {
						
						// Each run subtracts one under the lock while the counter is open. Exactly
						// zero completes. Below zero records an IllegalStateException instead: a
						// count of 1 completes, while a count of 0 becomes -1 and sets error.
						state.pendingCount -= 1L;
						if (state.pendingCount <= 0L) {
							
							if (state.pendingCount < 0L) {
								
								IllegalStateException error = new IllegalStateException();
								synchronized (state.lock) {
									state.error = error;
								}
							}
							else state.complete();
						}
					}
				}
			}
			
			case 4 -> {
				
				ReceiverHolder holder = (ReceiverHolder) this.payload;
				((Context) holder.context).unregisterReceiver((NoisyReceiver) holder.receiver);
			}
			
			case 5 -> {
				
				NoisyReceiver holder = (NoisyReceiver) this.payload;
				if (holder.manager.registered) holder.listener.player.update(3, false);
			}
			
			case 6 -> AudioPlayer.ObserverRenderer.c((AudioPlayer.ObserverRenderer) this.payload);
			
			case 7 -> ResourceUtil.release(((AudioHandle) this.payload).resource);
			
			case 8 -> AudioService.a((AudioService) this.payload);
			
			case 9 -> ((AudioTask) this.payload).execute();
			
			case 10 -> {
				
				AudioCaptureSource source = (AudioCaptureSource) this.payload;
				
				// Ordinal 1 moves the source back to CONFIGURED and stops recording. Ordinal 2
				// only logs. Other states do nothing.
				switch (source.state.ordinal()) {
					case 1 -> {
						source.setState(AudioSourceState.CONFIGURED);
						source.stopRecording();
					}
					case 2 -> TaggedLog.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
				}
			}
			
			case 11 -> ((CallbackTarget) this.payload).getClass();
			
			case 12 -> ((EventDispatcher) this.payload).dispatch(-1, new KindedAction(14));
			
			case 13 -> ((ReceiverHolder) this.payload).register();
			case 14 -> ResourceUtil.release(((CaptureHandle) this.payload).resource);
			case 15 -> Coroutines.runTask(new SuspendTask((Session) this.payload, null, 2));
			case 16 -> CameraGlPipeline.handlePosted((CameraGlPipeline) this.payload);
			case 17 -> ((Controller) this.payload).refresh();
			
			case 18 -> {
				
				CaptureRequestEntry request = (CaptureRequestEntry) ((RequestRef) ((CaptureCallbackHolder) this.payload).target).request;
				if (request != null) {
					
					TaggedLog.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
					CaptureTracker pending = request.tracker;
					Threads.checkMainThread();
					if (!pending.aborted && !pending.captureStarted) pending.captureStarted = true;
				}
			}
			
			case 19 -> {
				
				RunnableSlot holder = (RunnableSlot) this.payload;
				Runnable runnable = holder.pending;
				// The slot's runnable is cleared only after run returns, so if it throws, the slot
				// keeps it.
				if (runnable != null) {
					runnable.run();
					holder.pending = null;
				}
			}
			
			case 20 -> ScheduledWork.perform((ScheduledWork) this.payload);
			
			case 21 -> ((ConnectivityRequest) this.payload).result.success(TypedDispatcher.getNetworkTransports(((ConnectivityManager) ((ConnectivityRequest) this.payload).plugin.manager).getNetworkCapabilities(((ConnectivityManager) ((ConnectivityRequest) this.payload).plugin.manager).getActiveNetwork())));
			
			case 22 -> {
				
				SequentialRunner holder = (SequentialRunner) this.payload;
				Executor executor = holder.executor;
				ConcurrentLinkedQueue<Runnable> queue = holder.queue;
				AtomicBoolean running = holder.running;
				
				// compareAndSet lets only one pass drain at a time, and each pass runs one task.
				// The finally clears the flag and reposts if work remains, so a pass that lost the
				// race still sees its task run later.
				if (running.compareAndSet(false, true)) {
					
					try {
						Runnable runnable = queue.poll();
						if (runnable != null) runnable.run();
					}
					finally {
						
						running.set(false);
						if (!queue.isEmpty()) executor.execute(new SwitchRunnable(22, holder));
					}
				}
			}
			
			case 23 -> {
				
				TaskQueueOwner holder = (TaskQueueOwner) this.payload;
				ArrayList<QueuedTask> holders = holder.tasks;
				
				// Tasks run from the head in order and are removed after running. A non-null
				// blocker ends the loop and leaves the rest queued.
				while (!holders.isEmpty() && holder.blocker == null) {
					
					holders.get(0).runnable.run();
					holders.remove(0);
				}
			}
			
			case 24 -> {
				
				EventCollector holder = (EventCollector) this.payload;
				holder.sendEvent(holder.currentEventTime(), 1028, new EventAction(23));
				holder.listeners.release();
			}
			
			case 25 -> {
				
				PlaybackMonitor holder = (PlaybackMonitor) this.payload;
				
				// Once elapsedMs reaches 300000, the shared state is marked stale and the count
				// restarts at 0; below that nothing changes.
				if (holder.elapsedMs >= 300000) {
					
					((PlaybackState) holder.stateRef.value).stale = true;
					holder.elapsedMs = 0L;
				}
			}
			
			case 26 -> ((FutureCompleter) this.payload).fail(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
			
			case 27 -> ((OutputSurface) this.payload).close();
			
			case 28 -> {
				
				SurfaceProcessor holder = (SurfaceProcessor) this.payload;
				// released is set first so that releaseIfDone sees this processor as released.
				holder.released = true;
				holder.releaseIfDone();
			}
		}
	}
}
