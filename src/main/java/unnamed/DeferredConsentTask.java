/*
 * Runnable that applies the stored consent bundle with its timestamp through the host only when
 * the host's app info has a null or empty google app id; when one exists it only logs an info
 * message.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredConsentTask implements Runnable {
  public final AppServiceHost host;

  public final Bundle params;

  public final long timestamp;

  public DeferredConsentTask(final AppServiceHost appServiceHost, final Bundle bundle, final long timestamp) {
      host = appServiceHost;
      params = bundle;
      this.timestamp = timestamp;
  }

  @Override
  public final void run() {
      if (TextUtils.isEmpty(host.service.getAppInfo().getGoogleAppId())) {
          host.applyConsent(params, 0, timestamp);
      } else {
          host.service.getLogger().getInfoChannel().log("Using developer consent only; google app id found");
      }
  }
}
