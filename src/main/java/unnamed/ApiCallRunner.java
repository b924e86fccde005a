/*
 * Runs one queued API call against a connected client and routes its failures back into that call
 * as a Status. execute invokes the call's f with the connection's client and turns any
 * RuntimeException into a failure through reportException. reportStatus and reportException both
 * deliver through the call's h, and they log an IllegalStateException from it instead of
 * rethrowing it. addTo registers the call with a PendingResultRegistry.
 */
package unnamed;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class ApiCallRunner<A extends com.google.android.gms.common.api.internal.a<? extends ApiResult, com.google.android.gms.common.api.a.b_2>> extends QueuedApiCall {
   public final A apiCall;

   public ApiCallRunner(int code, A apiCall) {
      super(code);
      this.apiCall = (A)ArgumentChecks.checkNotNull(apiCall, "Null methods are not runnable.");
   }

   @Override
   public final void reportStatus(Status status) {
      try {
         this.apiCall.h(status);
      } catch (IllegalStateException e) {
         Log.w("ApiCallRunner", "Exception reporting failure", e);
      }

   }

   @Override
   public final void reportException(Exception exception) {
      String simpleName = exception.getClass().getSimpleName();
      String localizedMessage = exception.getLocalizedMessage();
      int nameLength = simpleName.length();
      // For an IllegalArgumentException with message "bad" the status text is
      // "IllegalArgumentException: bad". A null message gives "null" after the colon, and
      // String.valueOf keeps the presize estimate in step with that text.
      int messageLength = String.valueOf(localizedMessage).length();
      StringBuilder builder = new StringBuilder(nameLength + 2 + messageLength);
      builder.append(simpleName).append(": ").append(localizedMessage);
      Status status = new Status(10, builder.toString());

      try {
         this.apiCall.h(status);
      } catch (IllegalStateException e) {
         Log.w("ApiCallRunner", "Exception reporting failure", e);
      }

   }

   @Override
   public final void execute(ClientConnection<?> connection) throws DeadObjectException {
      try {
         // Only RuntimeExceptions become a failure status here, so a DeadObjectException from f
         // propagates to the caller of execute.
         this.apiCall.f(connection.getClient());
      } catch (RuntimeException e) {
         this.reportException(e);
      }

   }

   @Override
   public final void addTo(PendingResultRegistry registry, boolean flag) {
      registry.register(this.apiCall, flag);
   }
}
