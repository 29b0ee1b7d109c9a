/*
 * Routes camera request callbacks to FrameWaiter objects, each of which holds a deferred result.
 * onStarted stamps each waiter with the first request number it sees. dispatchFrame then checks
 * only frames from that request onward and records the first frame's timestamp and frame number as
 * the base for the time and frame limits. Waiters that complete, or were already done, are
 * removed. Close, abort and failure cancel every waiter.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameListenerDispatcher implements RequestListener, StateListener {
   /**
    * Iterators see a snapshot, so dispatchFrame can remove waiters mid-loop without
    * ConcurrentModificationException.
    */
   public final CopyOnWriteArrayList listeners;

   public FrameListenerDispatcher() {
      this.listeners = new CopyOnWriteArrayList();
   }

   @Override
   public final void onClosed() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((FrameWaiter)iterator.next()).cancel();
      }

   }

   @Override
   public final void onComplete(RequestMetadata session, long timestamp, FrameInfo result) {
      this.dispatchFrame(session.getRequestNumber(), result.metadata);
   }

   @Override
   public final void onPartialResult(RequestMetadata session, long timestamp, FrameMetadata result) {
      this.dispatchFrame(session.getRequestNumber(), result);
   }

   @Override
   public final void onAborted() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((FrameWaiter)iterator.next()).cancel();
      }

   }

   @Override
   public final void onFailed() {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         ((FrameWaiter)iterator.next()).cancel();
      }

   }

   @Override
   public final void onStarted(RequestMetadata session) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         FrameWaiter listener = (FrameWaiter)iterator.next();
         long requestNumber = session.getRequestNumber();
         // Locking keeps the first started request as each waiter's start, which matches the
         // locked read in dispatchFrame.
         synchronized(listener) {
            if (listener.startRequest == null) {
               listener.startRequest = new RequestNumber(requestNumber);
            }
         }
      }

   }

   public final void dispatchFrame(long currentFrameNumber, FrameMetadata result) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         FrameWaiter listener = (FrameWaiter)iterator.next();
         if (!listener.deferred.isCompleted() && !listener.deferred.isCancelled()) {
            synchronized(listener) {
               RequestNumber requestNumber = listener.startRequest;
               // Waiters not yet started, and frames from earlier requests, are skipped while the
               // waiter stays listed.
               if (requestNumber == null || currentFrameNumber < requestNumber.value) {
                  continue;
               }
            }

            Long timestampNs = result.captureResult.get(CaptureResult.SENSOR_TIMESTAMP);
            long frameNumber = result.captureResult.getFrameNumber();

            if (timestampNs != null && listener.startingTimestampNs == null) {
               listener.startingTimestampNs = timestampNs;
            }

            Long startingTimestampNs = listener.startingTimestampNs;
            // The time limit is checked first. With a limit of 1,000,000,000 ns and a start of
            // 5,000,000,000, a frame at 6,200,000,000 is 1,200,000,000 past the start, so the
            // waiter completes with code 2.
            if (listener.timeLimitNs != null && startingTimestampNs != null && timestampNs != null && timestampNs - startingTimestampNs > listener.timeLimitNs) {
               listener.deferred.complete(new Result3A(2, result));
            } else {
               if (listener.startingFrameNumber == null) {
                  listener.startingFrameNumber = new FrameNumber(frameNumber);
               }

               FrameNumber startingFrameNumber = listener.startingFrameNumber;
               Integer frameLimit;
               // The frame limit is checked next. With start frame 100 and limit 10, frame 111
               // completes with code 1, while frame 110 falls through to the condition, which
               // completes with code 0.
               if (startingFrameNumber != null && (frameLimit = listener.frameLimit) != null && frameNumber - startingFrameNumber.value > frameLimit.intValue()) {
                  listener.deferred.complete(new Result3A(1, result));
               } else if ((Boolean)listener.condition.matches(result)) {
                  listener.deferred.complete(new Result3A(0, result));
               } else {
                  continue;
               }
            }
         }

         // This is reached only after a completion or for a waiter already finished, because
         // pending waiters continue past it.
         this.listeners.remove(listener);
      }

   }
}
