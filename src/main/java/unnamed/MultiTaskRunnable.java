/*
 * Runs one of a set of actions that each take a single int argument, chosen by taskId and applied
 * to an untyped target that each case casts to its own type. The two general constructors differ
 * only in parameter order, and the TrackTarget constructor fixes taskId to 10. A taskId outside 0
 * to 10 takes the default branch, which reports a system UI visibility change over a method
 * channel.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;

import org.raldaro.wfcc_native_video.AndroidCameraMoqCapture;
import org.raldaro.wfcc_native_video.CameraGlPipeline;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;
    public final int argument;
    public final Object target;

    /**
     * Always selects case 10; the boolean parameter is not stored.
     */
    public MultiTaskRunnable(TrackTarget target, int argument, boolean flag) {
        this.taskId = 10;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                AndroidCameraMoqCapture.applyEncodeMaxShortSide((AndroidCameraMoqCapture) this.target, this.argument);
                return;
            case 1:
                Runnable runnable = (Runnable) this.target;
                // Sets the priority of the thread running this task before the wrapped runnable
                // runs; the priority is not reset afterwards.
                android.os.Process.setThreadPriority(this.argument);
                runnable.run();
                return;
            case 2:
                ((HandlerAudioFocusListener) this.target).delegate.onAudioFocusChange(this.argument);
                return;
            case 3:
                PlayerWrapper player = (PlayerWrapper) ((MultiTypeHolder) this.target).secondary;
                String info = MediaUtil.DEVICE_INFO;
                EventQueue events = player.core.events;
                IntEvent sessionEvent = new IntEvent(this.argument, 3);
                // Must run on the looper of the events handler; the check fails on any other
                // thread.
                StateChecks.check(Looper.myLooper() == ((LooperHandler) events.handlerHolder).handler.getLooper());
                // The pending count is raised before the audio session event is queued.
                events.pendingCount++;
                events.enqueue(new IndexedTask(19, events, sessionEvent));
                Integer previous = (Integer) events.lastValue;
                events.applyAudioSessionId(this.argument);
                return;
            case 4:
                AudioBuffer buffer = (AudioBuffer) this.target;
                int oldSize = buffer.bufferSize;
                if (oldSize != this.argument) {
                    // For example, argument 1001 with frameSize 4 gives 1001 / 4 * 4 = 1000; a
                    // frameSize of 0 would throw ArithmeticException.
                    int frameSize = buffer.frameSize;
                    // Rounds the requested size down to a whole number of frames.
                    buffer.bufferSize = this.argument / frameSize * frameSize;
                    LogUtil.debug("BufferedAudioStream",
                            TextBuilder.start(oldSize, "Update buffer size from ", " to ").append(buffer.bufferSize).toString());
                }
                return;
            case 5:
                Context context = (Context) this.target;
                // Vibrates only when the helper's generation still equals the argument captured
                // when the task was created, so a task from an earlier generation does nothing.
                if (VibratorHelper.generation == this.argument) {
                    VibratorHelper.vibrate(context, VibratorHelper.CONNECTED_PATTERN, true);
                    return;
                }
                return;
            case 6:
                ((Callback) this.target).onValue(this.argument);
                return;
            case 7:
                CameraGlPipeline.setRotation((CameraGlPipeline) this.target, this.argument);
                return;
            case 8:
                EventListener listener = (EventListener) ((Holder) ((Owner) this.target).holder).listener;
                // With no listener set, the argument is dropped.
                if (listener != null) {
                    listener.accept(this.argument);
                    return;
                }
                return;
            case 9:
                FrameInput input = (FrameInput) this.target;
                boolean codecReset = input.codecReset;
                FrameCodec codec = input.codec;
                // Once the codec has been reset, incoming frames are only logged and never queued.
                if (codecReset) {
                    LogUtil.warn(codec.tag, "Receives input frame after codec is reset.");
                } else {
                    // States with ordinals 1 to 6 queue the frame and drain input; ordinals 0, 7
                    // and 8 drop it silently; any other ordinal is reported as unexpected.
                    switch (codec.state.ordinal()) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            codec.inputQueue.offer(this.argument);
                            codec.drainInput();
                            break;
                        default:
                            Failures.unexpectedState(codec.state, "Unknown state: ");
                            break;
                    }
                }
                return;
            case 10:
                TrackTarget trackTarget = (TrackTarget) this.target;
                Dispatcher dispatcher = trackTarget.dispatcher;
                // The argument indexes the tracks array, so it must lie between 0 and
                // tracks.length - 1.
                trackTarget.tracks[this.argument].track.getTrackType();
                // Sends event code 1033, with an EventSupplier built from 12, to the dispatcher's
                // listeners.
                dispatcher.dispatch(dispatcher.listeners(), 1033, new EventSupplier(12));
                return;
            default:
                SystemChannel channel = ((ChannelOwner) this.target).plugin.channel;
                // Bit value 4 clear sends TRUE and set sends FALSE; for example, 0 sends TRUE and
                // 6 sends FALSE.
                if ((this.argument & 4) == 0) {
                    ((ChannelInvoker) channel.methodChannel).invoke("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.TRUE}), null);
                } else {
                    ((ChannelInvoker) channel.methodChannel).invoke("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.FALSE}), null);
                }
                return;
        }
    }

    public MultiTaskRunnable(int argument, Object target, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
        this.target = target;
    }

    public MultiTaskRunnable(Object target, int argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }
}
