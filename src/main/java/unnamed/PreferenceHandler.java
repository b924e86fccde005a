/*
 * Serves preference get and set calls that arrive as Flutter MethodCalls, storing values in one
 * private SharedPreferences file and answering through MethodChannel.Result. handleMethodCall
 * routes each call by its name to a getter or setter, which reads the key argument and, for
 * setters, the value argument.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PreferenceHandler {

    public SharedPreferences preferences;

    public PreferenceHandler(Context context) {
        preferences = context.getSharedPreferences("vn.evrevex.plugin", Context.MODE_PRIVATE);
    }

    public final void getBool(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        // A missing key answers false.
        boolean value = preferences.getBoolean(key, false);
        result.success(value);
    }

    public final void getDouble(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        // Doubles are stored as strings, so the value is parsed back here, and a missing key
        // answers null rather than a number.
        String v = preferences.getString(key, null);
        if (v != null) {
            double value = Double.parseDouble(v);
            result.success(value);
        } else {
            result.success(null);
        }
    }

    public final void getInt(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        // Integers are stored as longs, so values beyond int range round-trip, and a missing key
        // answers 0.
        long value = preferences.getLong(key, 0);
        result.success(value);
    }

    public final void getString(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        String value = preferences.getString(key, null);
        result.success(value);
    }

    public void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("preference:getString")) {
            getString(call, result);
        } else if (call.method.equals("preference:setString")) {
            setString(call, result);
        } else if (call.method.equals("preference:getInt")) {
            getInt(call, result);
        } else if (call.method.equals("preference:setInt")) {
            setInt(call, result);
        } else if (call.method.equals("preference:getDouble")) {
            getDouble(call, result);
        } else if (call.method.equals("preference:setDouble")) {
            setDouble(call, result);
        } else if (call.method.equals("preference:getBool")) {
            getBool(call, result);
        } else if (call.method.equals("preference:setBool")) {
            setBool(call, result);
        } else {
            // Any other method name is reported as not implemented.
            result.notImplemented();
        }
    }

    public final void setBool(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        Boolean value = (Boolean) call.argument("value");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // success is sent without waiting for the write.
        preferences.edit().putBoolean(key, value).apply();
        result.success(null);
    }

    public final void setDouble(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        // Any Number is widened to double first, so 3 is stored as the string 3.0, which getString
        // can also read.
        String value = String.valueOf(((Number) call.argument("value")).doubleValue());
        preferences.edit().putString(key, value).apply();
        result.success(null);
    }

    public final void setInt(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        Number value = (Number) call.argument("value");
        // Any Number is narrowed with longValue, so 2.7 would be stored as 2.
        preferences.edit().putLong(key, value.longValue()).apply();
        result.success(null);
    }

    public final void setString(MethodCall call, MethodChannel.Result result) {
        String key = (String) call.argument("key");
        String value = (String) call.argument("value");
        preferences.edit().putString(key, value).apply();
        result.success(null);
    }

}
