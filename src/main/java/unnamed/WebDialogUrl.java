/*
 * Builds the web dialog address for a named action and stores it in the inherited url field. The
 * action "oauth" uses the fixed path oauth/authorize; any other action, for example "feed", uses
 * the API version, then /dialog/feed, on the dialog authority.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class WebDialogUrl extends BaseDialogUrl {
    public WebDialogUrl(final String actionName, final Bundle parameters) {
        super(actionName, parameters);
        // A null bundle becomes an empty one so the query always has a parameter source; super
        // still receives the original value.
        Bundle _parameters = (parameters == null) ? new Bundle() : parameters;
        url = buildDialogUrl(actionName, _parameters);
    }

    public static Uri buildDialogUrl(final String actionName,
                                     final Bundle _parameters)  {
        // While the crash handler flags this class, nothing is built and null is returned; any
        // failure in building is reported to it and also yields null.
        if (CrashHandler.isCrashing(WebDialogUrl.class)) {
            return null;
        }
        try {
            return actionName.equals("oauth") ?
                UriUtils.buildUri(SdkConfig.getDialogAuthority(),
                    "oauth/authorize",
                    _parameters) :
                UriUtils.buildUri(SdkConfig.getDialogAuthority(),
                    SdkSettings.getApiVersion() + "/dialog/" + actionName,
                    _parameters);
        } catch (Throwable e) {
            CrashHandler.handleThrowable(e, WebDialogUrl.class);
            return null;
        }
    }
}
