/*
 * Answers permission queries from the Flutter side against the app's manifest and the system.
 * manifestNames narrows a group to its declared platform permissions, the check methods turn that
 * into a status, and requestPermissions shows the system dialog for groups still denied. Only one
 * request runs at a time. Its callback, per-group statuses and permission-to-group map stay in
 * fields until onRequestPermissionsResult fills in the answers and releases the callback.
 * setActivity must attach an activity before a request.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the work of the "permission:" calls that PermissionHandler routes. A permission is named by
 * the Flutter permission plug-in's group number (calendar 0, camera 1, contacts 2, location 3, 4
 * and 5, microphone 7, phone 8, sensors 12, SMS 13, speech 14, storage 15); a permission's status
 * is denied 0, granted 1 or permanently denied 4, a service's disabled 0, enabled 1 or not
 * applicable 2.
 */
public class PermissionManager implements PluginRegistry.RequestPermissionsResultListener {
    /**
     * Tags the system dialog so onRequestPermissionsResult ignores answers to other requests.
     */
    public static final int REQUEST_CODE = 24;
    public static final int DENIED = 0;
    public static final int GRANTED = 1;
    /**
     * Status and service codes share values: DENIED and SERVICE_DISABLED are both 0, and GRANTED
     * and SERVICE_ENABLED are both 1. Which meaning applies depends on the method that returned
     * the value.
     */
    public static final int PERMANENTLY_DENIED = 4;
    public static final int SERVICE_DISABLED = 0;
    public static final int SERVICE_ENABLED = 1;
    public static final int SERVICE_NOT_APPLICABLE = 2;

    public Context context;
    public Activity activity;
    /**
     * The request that waits for the user's choice, the statuses already known for it, and the
     * group each asked permission belongs to.
     */
    public MethodChannel.Result pendingResult;
    public Map<Integer, Integer> requestResults;
    public Map<String, Integer> askedGroups;
    /**
     * The groups sent to the dialog. onRequestPermissionsResult walks this list to map each
     * answered permission back to every group that uses it.
     */
    private List<Integer> pendingGroups;

    public PermissionManager(Context context) {
        this.context = context;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void detachActivity() {
        this.activity = null;
    }

    /**
     * The platform permissions of a group that the app's manifest declares; null where the group
     * needs none on this platform.
     */
    public final List<String> manifestNames(int group) {
        List<String> names;
        switch (group) {
            case 0: names = Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR); break;
            case 1: names = Arrays.asList(Manifest.permission.CAMERA); break;
            case 2: names = Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS); break;
            // Groups 3 and 5 share the same two location permissions, and group 4 adds background
            // location. Below, groups 7 and 14 share the microphone.
            case 3: case 5: names = Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION); break;
            case 4: names = Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION); break;
            case 7: case 14: names = Arrays.asList(Manifest.permission.RECORD_AUDIO); break;
            case 8: names = Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE); break;
            case 12: names = Arrays.asList(Manifest.permission.BODY_SENSORS); break;
            case 13: names = Arrays.asList(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS); break;
            case 15: names = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE); break;
            // Any other group number gives null, which checkPermissionStatus reads as granted.
            default: return null;
        }
        List<String> declared = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // A package that requests no permissions has a null array, read here as an empty list,
            // so every known group then comes back empty.
            List<String> requested = info.requestedPermissions != null ? Arrays.asList(info.requestedPermissions) : new ArrayList<String>();
            for (String name : names) {
                if (requested.contains(name)) {
                    declared.add(name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always found.
        }
        // Empty means the group is known but the manifest declares none of its permissions. It
        // also stays empty if the package lookup throws.
        return declared;
    }

    /**
     * Granted only when every declared permission of the group is; a group the manifest declares
     * nothing of can never be granted.
     */
    public int checkPermissionStatus(int group) {
        List<String> names = manifestNames(group);
        if (names == null) {
            return GRANTED;
        }
        if (names.isEmpty()) {
            return DENIED;
        }
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return DENIED;
            }
        }
        return GRANTED;
    }

    public int checkServiceStatus(int group) {
        // Groups 3, 4 and 5 report the device's location setting, whether or not the permission is
        // granted.
        if (group == 3 || group == 4 || group == 5) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager) ? SERVICE_ENABLED : SERVICE_DISABLED;
        }
        if (group == 8) {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // No telephony service or no telephony hardware means not applicable. Otherwise only a
            // ready SIM counts as enabled.
            if (telephony == null || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                return SERVICE_NOT_APPLICABLE;
            }
            return telephony.getSimState() == TelephonyManager.SIM_STATE_READY ? SERVICE_ENABLED : SERVICE_DISABLED;
        }
        return SERVICE_NOT_APPLICABLE;
    }

    public boolean shouldShowRequestPermissionRationale(int group) {
        List<String> names = manifestNames(group);
        if (activity == null || names == null || names.isEmpty()) {
            return false;
        }
        // Only the group's first declared permission decides. For contacts, that is READ_CONTACTS
        // if it is declared.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, names.get(0));
    }

    /**
     * Asks the user for the groups not yet granted and answers with each group's status once the
     * user has chosen; the groups that need no asking are answered at once.
     */
    public void requestPermissions(List<Object> groups, MethodChannel.Result result) {
        if (pendingResult != null) {
            result.error("PermissionHandler.PermissionManager", "A request for permissions is already running, please wait for it to finish before doing another request.", null);
            return;
        }
        if (activity == null) {
            result.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null);
            return;
        }
        // The maps are fresh for each request, so statuses from an earlier request cannot carry
        // over.
        requestResults = new HashMap<>();
        askedGroups = new HashMap<>();
        pendingGroups = new ArrayList<>();
        for (Object item : groups) {
            // Each item must be a Number; any other type throws ClassCastException here.
            int group = ((Number) item).intValue();
            List<String> names = manifestNames(group);
            int status = checkPermissionStatus(group);
            // Groups that are granted, unknown (null) or undeclared (empty) are answered at once:
            // unknown as granted, undeclared as denied.
            if (status == GRANTED || names == null || names.isEmpty()) {
                requestResults.put(group, status);
                continue;
            }
            pendingGroups.add(group);
            for (String name : names) {
                // A permission shared by two groups, such as location for 3 and 5, keeps only the
                // later group here. The reply loop searches all pending groups, so both still get
                // a status.
                askedGroups.put(name, group);
            }
        }
        // With nothing to ask, the reply goes out now and pendingResult stays null, so the next
        // request is not blocked.
        if (askedGroups.isEmpty()) {
            result.success(requestResults);
            return;
        }
        pendingResult = result;
        // The map keys are distinct, so a permission shared by several groups is asked for once.
        ActivityCompat.requestPermissions(activity, askedGroups.keySet().toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returning false leaves answers with another code, or answers arriving with no request
        // waiting, to other listeners.
        if (requestCode != REQUEST_CODE || pendingResult == null) {
            return false;
        }
        // The two arrays are read in parallel. If both are empty, the pending groups get no entry
        // in the reply.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (!askedGroups.containsKey(permissions[i])) {
                continue;
            }
            int status = GRANTED;
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // Denied with no rationale to show any more: the user chose not to be asked again.
                boolean rationale = activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                // Without an activity the rationale cannot be checked, so a refusal falls back to
                // plain DENIED.
                status = rationale || activity == null ? DENIED : PERMANENTLY_DENIED;
            }
            for (Integer group : pendingGroups) {
                if (!manifestNames(group).contains(permissions[i])) {
                    continue;
                }
                Integer known = requestResults.get(group);
                // The first non-granted status wins. For example, if coarse location is granted
                // and fine location is refused, group 3 ends DENIED or PERMANENTLY_DENIED, and a
                // later grant cannot overwrite it.
                if (known == null || known == GRANTED) {
                    requestResults.put(group, status);
                }
            }
        }
        MethodChannel.Result result = pendingResult;
        // Cleared before replying, so a new request made from inside the reply is accepted.
        pendingResult = null;
        result.success(requestResults);
        return true;
    }

    public boolean openAppSettings() {
        try {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            // NEW_TASK lets the settings page start from a context that is not an activity.
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
            return true;
        } catch (Exception e) {
            // Any failure to start settings gives false instead of an exception.
            return false;
        }
    }
}
