/*
 * Wraps one remote call so that its outcome completes a task. doExecute runs the call against the
 * holder's client and rethrows a DeadObjectException to its caller. Any other RemoteException
 * becomes a Status, which the mapper turns into an exception that fails the task. A
 * RuntimeException fails the task directly, and the feature queries defer to the remote call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class FeatureTaskCall<ResultT> extends ApiFeatureChecker {
   public final TaskCompletion<ResultT> resolveCallback;
   public final RemoteTaskCall<com.google.android.gms.common.api.a.b_2, ResultT> remoteCall;
   public final StatusExceptionMapper exceptionConverter;

   public FeatureTaskCall(int type, RemoteTaskCall<com.google.android.gms.common.api.a.b_2, ResultT> remoteCall, TaskCompletion<ResultT> resolveCallback, StatusExceptionMapper exceptionConverter) {
      super(type);
      this.resolveCallback = resolveCallback;
      this.remoteCall = remoteCall;
      this.exceptionConverter = exceptionConverter;
      // Type 2 cannot be combined with a call that auto-resolves missing features, so such calls
      // must be built with another type.
      if (type == 2 && remoteCall.shouldAutoResolveMissingFeatures()) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }
   }

   @Override
   public final void doExecute(ClientHolder<?> holder) throws DeadObjectException {
      try {
         this.remoteCall.execute(holder.getClient(), this.resolveCallback);
      } catch (DeadObjectException e) {
         throw e;
      } catch (RemoteException e) {
         this.setFailedResult(StatusHelper.toStatus(e));
      } catch (RuntimeException e) {
         this.resolveCallback.trySetException(e);
      }

   }

   @Override
   public final void setFailedResult(Status status) {
      this.resolveCallback.trySetException(this.exceptionConverter.getException(status));
   }

   @Override
   public final void fail(Exception e) {
      this.resolveCallback.trySetException(e);
   }

   @Override
   public final void setCompletionCallback(PendingResultRegistry registry, boolean z) {
      registry.registerTask(this.resolveCallback, z);
   }

   @Override
   public final boolean supportsFeature(ClientHolder<?> holder) {
      return this.remoteCall.shouldAutoResolveMissingFeatures();
   }

   @Override
   public final Feature[] getRequiredFeatures(ClientHolder<?> holder) {
      return this.remoteCall.getFeatures();
   }
}
