/*
 * Records analytics events as breadcrumb strings once a receiver has been supplied through
 * onChanged; until then, events are dropped. Each event becomes a JSON object holding its name and
 * a parameters object, prefixed with "$A$:".
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An AnalyticsEventListener that listens to Firebase Analytics events and logs them as breadcrumbs.
 */
public class FirebaseBreadcrumbLogger implements AnalyticsEventListener, ChangeListener {
  public BreadcrumbReceiver breadcrumbReceiver;

  public static String serializeEvent(String name, Bundle params) throws JSONException {
    JSONObject eventBody = new JSONObject();
    JSONObject parameters = new JSONObject();
    for (String key : params.keySet()) {
      // Each bundle entry is copied under its own key.
      parameters.put(key, params.get(key));
    }
    eventBody.put("name", name);
    eventBody.put("parameters", parameters);
    return eventBody.toString();
  }

  @Override
  public void logEvent(String name, Bundle params) {
    if (breadcrumbReceiver != null) {
      try {
        breadcrumbReceiver.record("$A$:" + serializeEvent(name, params));
      } catch (JSONException e) {
        DiagnosticLogger.getInstance().warning("Unable to serialize Firebase Analytics event to "
            + "breadcrumb.");
      }
    }
  }

  @Override
  public void onChanged(BreadcrumbReceiver receiver) {
    // A later call replaces the earlier receiver.
    breadcrumbReceiver = receiver;
    DiagnosticLogger.getInstance().info("Registered Firebase Analytics event receiver for breadcrumbs");
  }
}
