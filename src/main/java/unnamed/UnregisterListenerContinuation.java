/*
 * Turns a task's Boolean result into success or failure: false throws an ApiException with status
 * 13, and true returns null.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class UnregisterListenerContinuation implements Continuation2 {
  @Override
  public final Object then(LocationTask task) throws Exception {
    if (!((Boolean)task.getResult())) {
      throw new ApiException(new Status(13, "listener already unregistered"));
    } else {
      return null;
    }
  }
}
