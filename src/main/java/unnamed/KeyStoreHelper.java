package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The wallet plug-in's device side: the ids it presents (device id, udid, instance id), the device
 * facts its requests carry, and the phone's settings, dialer, mail app and contact picker.
 */
public class KeyStoreHelper {
    /** Request code of the contact picker; DeviceHandler's own consent screen uses 1310. */
    public final int contactPickerRequestCode = 1311;
    public final Context context;
    public final Activity activity;
    public final SharedPreferences preferences;
    /** Handed in by the plug-in's init; until then the Firebase instance id stands for it. */
    public String instanceId;
    /** Result of the contact pick in progress, or null. */
    public MethodChannel.Result pickerResult;

    public KeyStoreHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        this.preferences = context.getSharedPreferences("vn.evrevex.plugin.device", Context.MODE_PRIVATE);
    }

    /** May block until Firebase answers (Bootstrap), so InstanceIdTask calls it off the main thread. */
    public String getInstanceId() {
        return instanceId != null ? instanceId : Bootstrap.getInstance().getInstanceId();
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A random id made once and kept until clear(); the crypto calls name the server's key by it. */
    public synchronized String getUdid() {
        String udid = preferences.getString("udid", null);
        if (udid == null) {
            udid = UUID.randomUUID().toString();
            preferences.edit().putString("udid", udid).apply();
        }
        return udid;
    }

    /** Forgets the udid, for a server that no longer knows this device. */
    public synchronized void clear() {
        preferences.edit().clear().apply();
    }

    public Map<String, String> getDeviceInfo() {
        Map<String, String> info = new HashMap<>();
        info.put("deviceId", getDeviceId());
        info.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        info.put("os", "android");
        info.put("osVersion", Build.VERSION.RELEASE);
        return info;
    }

    public int getStatusBarHeight() {
        return DimensionUtils.getStatusBarHeight(activity);
    }

    public int getNavigationBarHeight() {
        return DimensionUtils.getNavigationBarHeight(activity);
    }

    public String getIpAddress() {
        return NetworkUtils.INSTANCE.getIpAddress();
    }

    /** url: the settings page's data, such as "package:" and the app's id. */
    public void openSettings(String url) {
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(url)));
    }

    public void openPhoneDialer(String phone) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void openMailApp(String email, String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        start(intent);
    }

    public final void start(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.error("KeyStoreHelper", "no app for " + intent.getAction(), e);
        }
    }

    /** The picked contact's name and phone reach result from onActivityResult. */
    public void openContactPicker(MethodChannel.Result result) {
        pickerResult = result;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), contactPickerRequestCode);
    }

    /** Answers the pending pick (null when cancelled); false for a result that is not the picker's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != contactPickerRequestCode || pickerResult == null) {
            return false;
        }
        Map<String, String> contact = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
            Cursor cursor = context.getContentResolver().query(data.getData(), columns, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contact = new HashMap<>();
                    contact.put("name", cursor.getString(0));
                    contact.put("phone", cursor.getString(1));
                }
                cursor.close();
            }
        }
        pickerResult.success(contact);
        pickerResult = null;
        return true;
    }
}
