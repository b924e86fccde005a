/*
 * Completes a task from a location-settings result: success sets a SettingsResponse wrapping the
 * result, a failed status with a resolution sets a ResolvableApiException, and any other failure
 * sets an ApiException, both built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback implements ResultHandler {
   public final TaskCompletion<SettingsResponse> callback;

   public LocationSettingsCallback(TaskCompletion<SettingsResponse> callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      // Any other result type fails here with ClassCastException before the task is completed.
      LocationSettingsResult settingsResult = (LocationSettingsResult)result;
      Status status = settingsResult.getStatus();
      if (status.isSuccess()) {
         this.callback.setResult(new SettingsResponse(settingsResult));
      } else if (status.hasResolution()) {
         this.callback.setException(new ResolvableApiException(status));
      } else {
         this.callback.setException(new ApiException(status));
      }

   }
}
