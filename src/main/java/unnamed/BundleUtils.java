/*
 * Reads a Bundle entry with a type check and a default, and writes one value under the key "value"
 * with the setter that matches its type.
 */
package unnamed;

import android.os.Bundle;

/** Utility class for {@link android.os.Bundle} Objects. */
public final class BundleUtils {

    public static Object getTypedValue(
            Bundle source, String field, Class<?> type, Object defaultValue) {

        Object res = source.get(field);
        // A missing key and a key mapped to null both return defaultValue, so the type check below
        // only ever sees a non-null object.
        if (res == null) {
            return defaultValue;
        }

        // isAssignableFrom also accepts subclasses, so asking for Number accepts a stored Long.
        if (!type.isAssignableFrom(res.getClass())) {
            throw new IllegalStateException(
                    String.format(
                            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                            field, type.getCanonicalName(), res.getClass().getCanonicalName()));
        }

        return res;
    }

    public static void putValue(Bundle target, Object value) {
        if (value instanceof Double) {
            target.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            target.putLong("value", (Long) value);
        } else {
            // Every type other than Double and Long, Integer included, is stored as its toString
            // text rather than as a number.
            target.putString("value", value.toString());
        }
    }

}
