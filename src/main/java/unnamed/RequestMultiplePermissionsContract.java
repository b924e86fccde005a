/*
 * Activity-result contract for a batch of permission requests. If every permission is already
 * granted, getSynchronousResult answers without launching anything. Otherwise the request intent
 * carries the names under a fixed extra, and parseResult pairs the returned names with their grant
 * codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Contract that requests several permissions in a single request.
 *
 * <p>The input is an array of permissions; the output is a {@code Map<String, Boolean>} telling
 * for each requested permission whether it was granted.
 */
public final class RequestMultiplePermissionsContract extends ResultContract<String[], Map<String, Boolean>> {
    @Override
    public Intent createIntent(Context context, String[] input) {
        return buildRequestIntent(input);
    }

    public static Intent buildRequestIntent(String[] input) {
        // The permissions extra key written here is the same key parseResult reads back from the
        // result intent.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS");
        intent.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        return intent;

    }

    @Override
    public SyncResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        // Null or empty input answers at once with an empty map, so no request is launched.
        if (input == null || input.length == 0) {
            return new SyncResult<Map<String, Boolean>>(Collections.<String, Boolean>emptyMap());
        }
        Map<String, Boolean> results = new SimpleMap<String, Boolean>();
        boolean allGranted = true;
        for (String permission : input) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            results.put(permission, granted);
            if (!granted) allGranted = false;
        }
        // Returns null as soon as any permission is missing. For example, if A is granted and B is
        // denied, the result is null and the caller has to launch the intent.
        return allGranted ? new SyncResult<Map<String, Boolean>>(results) : null;
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request yields an empty map rather than a map of denials.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        }
        if (intent == null) {
            return Collections.emptyMap();
        }

        final String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        final int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        if (grantResults == null || permissions == null) {
            return Collections.emptyMap();
        }

        Map<String, Boolean> permissionsMap = new HashMap<String, Boolean>();
        int n = permissions.length;
        // Entries are paired by index, so grantResults[x] is the result for permissions[x]. Each
        // permission maps to true only when its code equals PERMISSION_GRANTED.
        for (int x = 0; x < n; x++) {
            permissionsMap.put(permissions[x], grantResults[x] == PackageManager.PERMISSION_GRANTED);
        }
        return permissionsMap;
    }
}
