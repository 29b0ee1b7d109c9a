/*
 * Base for a call run against an ApiRequest: subclasses supply the execution, the required
 * features, the availability and version checks, and the result, failure and completion handlers.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask {
   public final int featureId;

   public ApiCallTask(int featureId) {
      this.featureId = featureId;
   }

   public abstract void doExecute(ApiRequest request) throws DeadObjectException;

   public abstract Feature[] getRequiredFeatures(ApiRequest request);

   public abstract boolean isAvailable(ApiRequest request);

   public abstract int getVersion(ApiRequest request);

   public abstract void onResult(Status status);

   public abstract void onFailure(Exception exception);

   public abstract void notifyCompleted(ResultHolder holder, boolean flag);

   /**
    * Builds a Status with code 19 whose message is the exception's simple class name, a colon and
    * its localized message; a RemoteException with message "gone" gives "RemoteException: gone",
    * and a null message appends "null".
    */
   public static Status toStatus(RemoteException e) {
      String name = e.getClass().getSimpleName();
      int statusCode = 19;
      String message = e.getLocalizedMessage();
      StringBuilder builder = new StringBuilder();
      builder.append(name);
      builder.append(": ");
      builder.append(message);
      return new Status(statusCode, builder.toString(), null, null);
   }
}
