/*
 * Converts a Status into an exception by delegating to ApiExceptionMapper.fromStatus.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusExceptionConverter implements ExceptionConverter {
   @Override
   public final Exception toException(Status status) {
      return ApiExceptionMapper.fromStatus(status);
   }
}
