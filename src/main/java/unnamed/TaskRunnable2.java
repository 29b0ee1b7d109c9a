/*
 * Packs many small deferred tasks into one Runnable. The type field picks a case in run, and first
 * and second are that case's two arguments, cast to concrete types only when run executes. A
 * mismatched pairing of type and argument classes therefore fails with ClassCastException at run
 * time, not at construction. The cases cover scan requests, registry removal, player state and
 * events, decoder surfaces, wake lock release and plugin callbacks.
 */
package unnamed;

import android.os.PowerManager;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

import org.raldaro.wfcc_native_video.Vp9MediaCodecDecoder;
import org.raldaro.wfcc_native_video.WfccNativeVideoPlugin;

public final class TaskRunnable2 implements Runnable {
    /**
     * Values 0 to 10 select a named case; any other value runs the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    // The third argument is not used.
    public TaskRunnable2(WakeLockHolder2 wakeLockHolder2, RenderState renderState, RenderStateInfo renderStateInfo) {
        this.type = 4;
        this.first = wakeLockHolder2;
        this.second = renderState;
    }

    public TaskRunnable2(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ScanController scanController = (ScanController) this.first;
                // Identity check: a task posted for an older request does nothing once the
                // controller has moved to another request.
                if (((ScanRequest) this.second) == scanController.currentRequest) {
                    scanController.processRequest();
                    return;
                }
                return;
            case 1:
                PendingRemoval pendingRemoval = (PendingRemoval) this.first;
                RegistryImpl registryImpl = (RegistryImpl) this.second;
                // The entry is removed from both the owner's items and the registry's entries, so
                // both collections stay in step.
                registryImpl.owner.items.remove(pendingRemoval);
                registryImpl.entries.remove(pendingRemoval);
                return;
            case 2:
                WakeLockHolder2 wakeLockHolder2 = (WakeLockHolder2) this.first;
                MediaSink mediaSink = (MediaSink) this.second;
                Host host = (Host) wakeLockHolder2.target;
                DualRoleHolder.reconcileSnapshot(((PlayerWrapper) host).player.sink, mediaSink);
                return;
            case 3:
                WakeLockHolder2 wakeLockHolder22 = (WakeLockHolder2) this.first;
                TrackInfo trackInfo = (TrackInfo) this.second;
                Host host2 = (Host) wakeLockHolder22.target;
                PlayerImpl playerImpl = ((PlayerWrapper) host2).player;
                // The field is updated before event 25 is sent carrying the same TrackInfo.
                playerImpl.trackInfo = trackInfo;
                playerImpl.listeners.sendEvent(25, new PlayerEvent(trackInfo));
                return;
            case 4:
                WakeLockHolder2 wakeLockHolder23 = (WakeLockHolder2) this.first;
                RenderState renderState = (RenderState) this.second;
                Host host3 = (Host) wakeLockHolder23.target;
                PlayerImpl playerImpl2 = ((PlayerWrapper) host3).player;
                playerImpl2.renderState = renderState;
                EventDispatcher eventDispatcher = playerImpl2.dispatcher;
                eventDispatcher.dispatch(eventDispatcher.newEventId(), 1017, new EventSupplier(29));
                return;
            case 5:
                WakeLockHolder2 wakeLockHolder24 = (WakeLockHolder2) this.first;
                PendingEvent pendingEvent = (PendingEvent) this.second;
                // Taking and releasing the lock waits until no other thread holds pendingEvent's
                // monitor, and makes that thread's earlier writes visible here.
                synchronized (pendingEvent) {
                }
                Host host4 = (Host) wakeLockHolder24.target;
                PlayerImpl playerImpl3 = ((PlayerWrapper) host4).player;
                EventDispatcher eventDispatcher2 = playerImpl3.dispatcher;
                Token token = eventDispatcher2.obtainToken((TimelineHolder) eventDispatcher2.timelineState.holder);
                eventDispatcher2.dispatch(token, 1020, new ReleaseTask(token, pendingEvent, 16));
                // The render state is cleared only after the release event has been dispatched.
                playerImpl3.renderState = null;
                return;
            case 6:
                Vp9MediaCodecDecoder.applySurface((Vp9MediaCodecDecoder) this.first, (Surface) this.second);
                return;
            case 7:
                WakeLockManagerHolder wakeLockManagerHolder = (WakeLockManagerHolder) this.first;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.second;
                WakeLockHolder2 wakeLockHolder25 = wakeLockManagerHolder.wakeLockHolder;
                wakeLockHolder25.getClass();
                // Release happens only if the flag is still set, and it runs on a separate named
                // thread as a type 8 task.
                if (atomicBoolean.get()) {
                    new Thread(new TaskRunnable2(8, wakeLockHolder25, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            case 8:
                WakeLockHolder2 wakeLockHolder26 = (WakeLockHolder2) this.first;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.second;
                // The flag is checked again under the holder's lock, because it may have been
                // cleared after the type 7 check. A null wake lock is skipped.
                synchronized (wakeLockHolder26) {
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder26.target;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 9:
                WfccNativeVideoPlugin.sendError((MethodResult) this.first, (Exception) this.second);
                return;
            case 10:
                WfccNativeVideoPlugin.sendMicBytes((WfccNativeVideoPlugin) this.first, (byte[]) this.second);
                return;
            default:
                // Reached for type 11 and for any type outside 0 to 10.
                WfccNativeVideoPlugin.deliverCaptureEvent((WfccNativeVideoPlugin) this.first, (PluginResult) this.second);
                return;
        }
    }
}
