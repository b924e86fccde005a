/*
 * Static helpers that turn a byte array into Android Base64 text in three styles; each returns
 * null for null input instead of throwing.
 */
package unnamed;

import android.util.Base64;

public final class Base64Encoder2 {
    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static String encodeBase64UrlSafe(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // URL_SAFE uses - and _ in place of + and /, and NO_WRAP drops the line breaks that
        // DEFAULT adds.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String encodeBase64UrlSafeNoPadding(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
