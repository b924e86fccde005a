/*
 * Loads media data from the UZService API through NetworkManager subscriptions and reports it to a
 * DataCallback. fetchEntity asks for an entity first. A response with non-empty content goes to
 * onSuccess; otherwise fetchLiveEvent is tried with the same id. A request failure, or an empty
 * live event result, reaches onError. A null callback makes results get dropped without any
 * report.
 */
package unnamed;

import android.content.Context;

import vn.uiza.restapi.uiza.UZService;

public class UZEventLoader {
  public static void fetchLiveEvent(Context context, String api, String securityBearer, String appId, DataCallback callback) {
    UZService uzService = ServiceFactory.createService(UZService.class);
    NetworkManager.getInstance().subscribe(uzService.retrieveALiveEvent(api, appId, securityBearer), new ApiSubscriber<LiveEventResponse>() {
      @Override
      public void onSuccess(LiveEventResponse response) {
        if (response != null && response.getData() != null && response.getData().getContent() != null &&
            !response.getData().getContent().isEmpty()) {
          if (callback != null) {
            callback.onSuccess(response.getData());
          }
        } else {
          if (callback != null) {
            // A missing or empty content list is reported as an error, never as a success with no
            // data.
            Exception error = new Exception("Cannot get data from api retrieveALiveEvent()");
            callback.onError(error);
          }
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (callback != null) {
          // The network failure is passed on as it is, without wrapping.
          callback.onError(t);
        }
      }
    });
  }

  // Falls back to the live event lookup when no entity data comes back.
  public static void fetchEntity(Context context, String id, String appId, String securityBearer, DataCallback callback) {
    UZService uzService = ServiceFactory.createService(UZService.class);
    NetworkManager.getInstance().subscribe(uzService.retrieveAnEntity(id, appId, securityBearer), new ApiSubscriber<EntityResponse>() {
      @Override
      public void onSuccess(EntityResponse response) {
        if (response != null && response.getData() != null &&
           response.getData().getContent() != null && !response.getData().getContent().isEmpty()) {
          if (callback != null) {
            callback.onSuccess(response.getData());
          }
        } else {
          // The arguments follow fetchLiveEvent's order, with securityBearer before appId, and the
          // entity id is passed as its api value.
          fetchLiveEvent(context, id, securityBearer, appId, callback);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (callback != null) {
          // A failure of the entity request ends the lookup here; the live event request is tried
          // only after a successful response that has no content.
          callback.onError(t);
        }
      }
    });
  }
}
