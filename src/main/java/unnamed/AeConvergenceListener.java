/*
 * Completes the deferred result with the expected exposure compensation once a completed capture
 * reports it. When the AE state is present, it must also be 2, 3 or 4. When the state is missing,
 * a matching compensation alone is enough. A missing compensation never completes the result.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class AeConvergenceListener implements CaptureListener {
   public final int expectedCompensation;
   public final DeferredResult completer;

   public AeConvergenceListener(int expectedCompensation, DeferredResult completer) {
      this.expectedCompensation = expectedCompensation;
      this.completer = completer;
   }

   @Override
   public final void onCaptureCompleted(CameraSession session, long frameNumber, CaptureCompletion result) {
      CaptureResultWrapper metadata = result.metadata;
      CaptureResult.Key<Integer> stateKey = CaptureResult.CONTROL_AE_STATE;
      Integer aeState = (Integer) metadata.values.get(stateKey);
      CaptureResult.Key<Integer> compensationKey = CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION;
      Integer compensation = (Integer) metadata.values.get(compensationKey);
      ResultChannel completer = this.completer;
      int expected = this.expectedCompensation;
      // Example: with expected 1, state 1 plus compensation 1 does nothing, while state 2 plus
      // compensation 1 completes with 1.
      if (aeState != null && compensation != null) {
         int state = aeState;
         // 2, 3 and 4 are the converged, locked and flash-required AE states
         if ((state == 2 || state == 3 || state == 4) && compensation.intValue() == expected) {
            completer.complete(expected);
            return;
         }
      } else if (compensation != null && compensation.intValue() == expected) {
         completer.complete(expected);
      }
   }
}
