/*
 * Looks up string resources by name in the package that owns
 * common_google_play_services_unknown_issue, returning null for names that match nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public class StringResources6 {
    public final Resources resources;
    public final String packageName;

    public StringResources6(Context context) {
        ry5.k(context);
        this.resources = context.getResources();
        this.packageName = resources.getResourcePackageName(GmsStrings.common_google_play_services_unknown_issue);
    }

    public String getStringByName(String name) {
        int resId = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when nothing matches; returning null here avoids the
        // NotFoundException that getString(0) would throw.
        if (resId == 0) {
            return null;
        }
        return resources.getString(resId);
    }
}
