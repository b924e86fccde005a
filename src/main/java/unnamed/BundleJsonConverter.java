/*
 * Turns the entries of a CameraEffectArguments into a JSONObject, one key at a time. toJsonObject
 * looks up a ValueWriter in the static handlers map by each value's exact runtime class, and that
 * writer puts the value into the result. Strings are copied as they are and String arrays become
 * JSONArrays. A JSONArray value is rejected, and so is any class without an entry, each with
 * IllegalArgumentException.
 */
package unnamed;

import com.facebook.share.model.CameraEffectArguments;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BundleJsonConverter {
    /**
     * Lookups use getClass(), so entries match one exact class and never a subclass. Because the
     * map is public and mutable, an entry added here makes that type convertible for every later
     * call.
     */
    public static final Map<Class<?>, ValueWriter> handlers = new HashMap<>();

    static {
        handlers.put(String.class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String propertyName, Object value)
                    throws JSONException {
                json.put(propertyName, value);
            }
        });

        handlers.put(String[].class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String propertyName, Object value)
                    throws JSONException {
                // Elements keep their array order, so {"x","y"} becomes ["x","y"].
                JSONArray list = new JSONArray();
                for (String it : (String[]) value) {
                    list.put(it);
                }
                json.put(propertyName, list);
            }
        });

        handlers.put(JSONArray.class, new ValueWriter() {
            @Override
            public void write(JSONObject json, String propertyName, Object value)
                    throws JSONException {
                throw new IllegalArgumentException("JSONArray's are not supported in bundles.");
            }
        });
    }

    public static JSONObject toJsonObject(CameraEffectArguments cameraEffectArguments)
            throws JSONException {
        // A null argument gives null, not an empty object.
        if (cameraEffectArguments == null) {
            return null;
        }

        JSONObject result = new JSONObject();
        for (String key : cameraEffectArguments.keySet()) {
            Object value = cameraEffectArguments.get(key);

            if (value == null) {
                // Null is a valid value in the bundle, but no-op for conversion to json.
                // Skip in order to prevent NullPointerException in handler.
                continue;
            }

            ValueWriter writer = handlers.get(value.getClass());
            if (writer == null) {
                // A throw here drops the partly built result, so the entries already written are
                // never returned.
                throw new IllegalArgumentException("Unsupported type: " + value.getClass());
            }
            writer.write(result, key, value);
        }

        return result;
    }

    public interface ValueWriter {
        void write(JSONObject json, String propertyName, Object value)
        throws JSONException;
    }
}
