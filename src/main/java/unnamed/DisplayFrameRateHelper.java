/*
 * Tracks vsync timing for display 0. start registers for display changes and posts a Choreographer
 * frame callback. doFrame stores each frame time and reposts itself 500 ms later. stop undoes both
 * steps and resets the two timing fields to C.TIME_UNSET.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;
import android.view.Display;

import androidx.media3.common.C;

public final class DisplayFrameRateHelper extends DisplayRefreshTracker implements Choreographer.FrameCallback {
	
	@Override
	public void start() {
		
		this.displayManager.registerDisplayListener(this, MediaUtil.createHandler(null));
		this.choreographer.postFrameCallback(this);
		
		Display display = this.displayManager.getDisplay(0);
		if (display != null) {
			// The period is one second divided by the refresh rate; for example, 60 Hz gives
			// 16,666,666 ns after the cast truncates.
			this.vsyncPeriodNanos = (long) (1_000_000_000d / (double) display.getRefreshRate());
		} else {
			LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
			this.vsyncPeriodNanos = C.TIME_UNSET;
		}
	}
	
	@Override
	public void stop() {
		
		this.displayManager.unregisterDisplayListener(this);
		this.choreographer.removeFrameCallback(this);
		this.vsyncTimeNanos = C.TIME_UNSET;
		this.vsyncPeriodNanos = C.TIME_UNSET;
	}
	
	@Override
	public void doFrame(long frameTimeNanos) {
		
		this.vsyncTimeNanos = frameTimeNanos;
		this.choreographer.postFrameCallbackDelayed(this, 500);
	}
	
	@Override public void onDisplayChanged(int displayId) {
		
		// Only display 0 is handled; a change there reposts the callback and recomputes the period
		// the same way start does.
		if (displayId == 0) {
			this.choreographer.postFrameCallback(this);
			Display display = this.displayManager.getDisplay(0);
			if (display != null) {
				this.vsyncPeriodNanos = (long) (1_000_000_000d / (double) display.getRefreshRate());
			} else {
				LogUtil.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
				this.vsyncPeriodNanos = C.TIME_UNSET;
			}
		}
	}
	
	public DisplayFrameRateHelper(Choreographer choreographer, DisplayManager displayManager) { super(choreographer, displayManager); }
}
