/*
 * Runs one of several small callbacks chosen by caseId, each applying the object captured at
 * construction to the receiver passed to invoke. The switch has cases 0 through 21 and a default.
 * Each branch casts captured and receiver to the types it needs, so a caseId paired with a
 * non-null captured object of another type fails with a ClassCastException at the first cast.
 * Branches that take a Throwable receiver mostly return Unit.INSTANCE, while others return a
 * computed string, boolean, object or null.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;

import org.raldaro.wfcc_native_video.AndroidCameraMoqCapture;
import org.raldaro.wfcc_native_video.AndroidChatVideoCapture;
import org.raldaro.wfcc_native_video.HevcMediaCodecDecoder;

public final class ActionDispatch implements ValueCallback {
   /**
    * Any value other than 0 to 21 runs the default branch, which treats captured as a list of
    * ScanRequest.
    */
   public final int caseId;
   public final Object captured;

   /**
    * keys is not stored; this constructor always builds the case 5 callback, which writes
    * sessionId into the preferences it receives.
    */
   public ActionDispatch(PreferenceKeys keys, String sessionId) {
      this.caseId = 5;
      this.captured = sessionId;
   }

   @Override
   public final Object invoke(Object receiver) {
      Object result;
      switch (this.caseId) {
      case 0:
         // An element that is the captured collection itself is printed as a fixed label instead
         // of going through String.valueOf.
         result = receiver == (CollectionHolder) this.captured ? "(this Collection)" : String.valueOf(receiver);
         break;
      case 1: {
         CaptureWorker worker = (CaptureWorker) this.captured;
         String message = (String) receiver;
         result = AndroidCameraMoqCapture.logOnWorker(worker, message);
         break;
      }
      case 2: {
         CountDownLatch latch = (CountDownLatch) this.captured;
         Map resultsMap = (Map) receiver;
         result = AndroidChatVideoCapture.releaseLatchAndReturnUnit(latch, resultsMap);
         break;
      }
      case 3: {
         Completer completer = (Completer) this.captured;
         Throwable state = (Throwable) receiver;
         // A null Throwable counts as success; a CancellationException cancels the completer and
         // any other error fails it.
         if (state != null) {
            if (state instanceof CancellationException) {
               completer.cancel();
            } else {
               completer.fail(state);
            }
         } else {
            completer.succeed(null);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 4: {
         SessionDataSerializer serializer = (SessionDataSerializer) this.captured;
         CorruptDataException it = (CorruptDataException) receiver;
         // getClass() raises a NullPointerException on a null exception; otherwise the corruption
         // is logged and replaced by a SessionData built from store.read(null), with its other two
         // parts null.
         it.getClass();
         Log.w("FirebaseSessions", "CorruptionException in session data DataStore", it);
         SessionDetails details = serializer.store.read(null);
         result = new SessionData(details, null, null);
         break;
      }
      case 5: {
         String sessionId = (String) this.captured;
         MutablePreferences preferences = (MutablePreferences) receiver;
         // The id is set under PreferenceKeys.KEY first and then passed to applyKey on the same
         // preferences; the branch returns null.
         preferences.set(PreferenceKeys.KEY, sessionId);
         PreferenceKeys.applyKey(preferences, sessionId);
         result = null;
         break;
      }
      case 6: {
         HevcMediaCodecDecoder decoder = (HevcMediaCodecDecoder) this.captured;
         String preferKey = (String) receiver;
         result = HevcMediaCodecDecoder.priorityKey(decoder, preferKey);
         break;
      }
      case 7: {
         Holder holder = (Holder) this.captured;
         // The receiver is only cast; the result is always holder.value.
         Void premiumStatus = (Void) receiver;
         result = holder.value;
         break;
      }
      case 8: {
         CaptureCallback callback = (CaptureCallback) this.captured;
         int idx = (Integer) receiver;
         ImageAnalysisUseCase useCase = callback.useCase;
         // Flushes only when a use case is attached and it accepts frame index idx; a null useCase
         // is skipped.
         if (useCase != null && useCase.acceptsFrame(idx)) {
            useCase.flush();
         }

         result = Unit.INSTANCE;
         break;
      }
      case 9: {
         PendingTask task = (PendingTask) this.captured;
         Throwable it = (Throwable) receiver;
         // The Throwable is not examined: any completion cancels the task with a null cause.
         task.cancel(null);
         result = Unit.INSTANCE;
         break;
      }
      case 10: {
         EnumDescriptor descriptor = (EnumDescriptor) this.captured;
         int payload = (Integer) receiver;
         // payload indexes both names and element, so it must be in range; for example, payload 2
         // yields names[2] + ": " + element(2).label().
         result = descriptor.names[payload] + ": " + descriptor.element(payload).label();
         break;
      }
      // Appends the receiver unchanged to the holder's queue; case 15 does the same on a
      // ChannelPair's buffer.
      case 11:
         ((MessageDeque) ((QueueHolder) this.captured).queue).addLast(receiver);
         result = Unit.INSTANCE;
         break;
      case 12: {
         ResultChannel deferred = (DeferredResult) this.captured;
         Throwable lastEdge = (Throwable) receiver;
         // This branch and case 13 both complete their channel with Unit whatever Throwable
         // arrives, null included.
         Unit unit = Unit.INSTANCE;
         deferred.complete(unit);
         result = unit;
         break;
      }
      case 13: {
         ResultHolder holder = (ResultHolder) this.captured;
         Throwable it = (Throwable) receiver;
         ResultChannel channel = holder.channel;
         Unit unit = Unit.INSTANCE;
         channel.complete(unit);
         result = unit;
         break;
      }
      case 14: {
         FlowHolder holder = (FlowHolder) this.captured;
         Payload payload = (Payload) receiver;
         // A null payload is rejected through getClass(); otherwise it is wrapped and sent on the
         // producer's channel.
         payload.getClass();
         ChannelPair producer = holder.producer;
         Wrapper wrapper = new Wrapper(payload);
         ((Channel) producer.channel).send(wrapper);
         result = Unit.INSTANCE;
         break;
      }
      case 15:
         ((MessageDeque) ((ChannelPair) this.captured).buffer).addLast(receiver);
         result = Unit.INSTANCE;
         break;
      case 16: {
         EndedListener releasable = (EndedListener) this.captured;
         String it = (String) receiver;
         // The string receiver is ignored; the listener is invoked on every call.
         releasable.invoke();
         result = Unit.INSTANCE;
         break;
      }
      case 17: {
         ResultCompleter completer = (ResultCompleter) this.captured;
         Throwable error = (Throwable) receiver;
         // A null error completes with null; any other error is handed to ErrorDispatcher.fail.
         if (error == null) {
            completer.set(null);
         } else {
            ErrorDispatcher.fail(completer, error);
         }

         result = Unit.INSTANCE;
         break;
      }
      case 18: {
         Map expected = (Map) this.captured;
         CaptureResultWrapper captured = (CaptureResultWrapper) receiver;
         captured.getClass();
         // Returns true only if every expected key's value list matches the captured result under
         // CollectionJoiner.equalValues. The loop stops at the first mismatch, and an empty
         // expected map yields true.
         Iterator iterator = expected.entrySet().iterator();

         boolean matches;
         while (true) {
            if (iterator.hasNext()) {
               Map.Entry row = (Map.Entry) iterator.next();
               CaptureResult.Key key = (CaptureResult.Key) row.getKey();
               List values = (List) row.getValue();
               if (CollectionJoiner.equalValues(values, captured.values.get(key))) {
                  continue;
               }

               matches = false;
               break;
            }

            matches = true;
            break;
         }

         result = matches;
         break;
      }
      case 19: {
         Supplier supplier = (Supplier) this.captured;
         // The receiver is only null-checked; the result always comes from the supplier.
         receiver.getClass();
         result = supplier.get();
         break;
      }
      case 20: {
         ItemMapper mapper = (ItemMapper) this.captured;
         Throwable it = (Throwable) receiver;
         // Clears activeJob whatever the Throwable is.
         mapper.activeJob = null;
         result = Unit.INSTANCE;
         break;
      }
      case 21: {
         GraphStarter starter = (GraphStarter) this.captured;
         GraphConfig config = (GraphConfig) receiver;
         config.getClass();
         GraphRegistry graph = starter.graph;

         // The closed check, the counter increment and createSession all run under graph.lock, so
         // a closed graph throws before any name is taken; for example, a counter at 2 names the
         // session "CameraGraph-3".
         synchronized (graph.lock) {
            if (graph.closed) {
               throw new IllegalStateException("Check failed.");
            }

            RefCounted counter = SessionName.SHARED;
            counter.getClass();
            String name = "CameraGraph-" + RefCounted.refCountUpdater.incrementAndGet(counter);
            result = graph.createSession(config, new SessionName(name));
         }
         break;
      }
      default: {
         List requests = (List) this.captured;
         Throwable it = (Throwable) receiver;

         // Cancels every request in list order; the Throwable is ignored.
         for (ScanRequest element : (List<ScanRequest>) requests) {
            element.cancel();
         }

         result = Unit.INSTANCE;
      }
      }

      return result;
   }

   /**
    * extra is accepted but not stored.
    */
   public ActionDispatch(int caseId, Object captured, Object extra) {
      this.caseId = caseId;
      this.captured = captured;
   }

   public ActionDispatch(int caseId, Object captured) {
      this.caseId = caseId;
      this.captured = captured;
   }
}
