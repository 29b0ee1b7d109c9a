/*
 * Packs five callbacks into one ValueConsumer: kind picks the branch in accept, and first and
 * second hold the objects that branch casts and acts on. Kinds 1 and 2 close an output and drop
 * its Surface from the owner's GL renderer. Kind 0 releases a Surface together with its
 * SurfaceTexture. Kind 3 records a recording failure, and any other kind reports a fresh layout to
 * a listener.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class AcceptAdapter implements ValueConsumer {
	
	/** Selects which action accept runs */
	public final int kind;
	
	/**
	 * What first and second hold depends on kind, and accept casts them, so a mismatched pair
	 * throws ClassCastException.
	 */
	public final Object first;
	public final Object second;
	
	public AcceptAdapter(int kind, Object a, Object b) {
		
		this.kind = kind;
		this.first = a;
		this.second = b;
	}
	
	@Override
	public void accept(Object o) {
		
		switch (this.kind) {
			
			case 0 -> {
				
				Surface surface = (Surface) this.first;
				SurfaceTexture texture = (SurfaceTexture) this.second;
				surface.release();
				texture.release();
			}
			
			case 1 -> {
				
				SurfaceProcessor owner = (SurfaceProcessor) this.first;
				OutputSurface output = (OutputSurface) this.second;
				output.close();
				
				// The map entry is removed before the renderer call, so a second close of the same
				// output finds null and skips removeSurface.
				Surface surface = (Surface) owner.outputSurfaces.remove(output);
				if (surface != null) {
					GlRenderer renderer = owner.renderer;
					GlChecks.checkInitialized(renderer.initialized, true);
					GlChecks.checkGlThread(renderer.glThread);
					renderer.removeSurface(surface, true);
				}
			}
			
			case 2 -> {
				
				DualSurfaceProcessor owner = (DualSurfaceProcessor) this.first;
				OutputSurface output = (OutputSurface) this.second;
				output.close();
				
				Surface surface = (Surface) owner.outputSurfaces.remove(output);
				if (surface != null) {
					GlRenderer renderer = owner.renderer;
					GlChecks.checkInitialized(renderer.initialized, true);
					GlChecks.checkGlThread(renderer.glThread);
					renderer.removeSurface(surface, true);
				}
			}
			
			case 3 -> {
				
				RecordingController owner = (RecordingController) this.first;
				FutureCompleter completer = (FutureCompleter) this.second;
				Throwable throwable = (Throwable) o;
				
				// Only the first error counts: once error is set, later failures leave the state
				// and the completer alone. An EncoderException maps to ERROR_ENCODER and anything
				// else to ERROR_SOURCE.
				if (owner.error == null) {
					
					owner.setState(throwable instanceof EncoderException ? RecorderState.ERROR_ENCODER : RecorderState.ERROR_SOURCE);
					
					owner.error = throwable;
					owner.finish(true);
					completer.complete(null);
				}
			}
			
			default -> {
				
				LayoutTracker owner = (LayoutTracker) this.first;
				Activity activity = (Activity) this.second;
				Configuration configuration = (Configuration) o;
				
				LayoutListener listener = owner.listener;
				if (listener != null) listener.onLayoutChanged(activity, owner.computeLayout(activity));
			}
		}
	}
}
