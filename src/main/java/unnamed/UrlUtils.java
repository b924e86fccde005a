/*
 * Helpers that parse URL query strings into key-sorted maps and percent-encode or decode text as
 * UTF-8, turning null input into an empty string.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

public final class UrlUtils {
    public static TreeMap<String, String> parseUriQuery(URI uri, boolean decodeQuery) {
        // Takes the raw query so that escaped & and = inside a part don't split it; decoding, if
        // requested, happens after splitting.
        return parseQuery(uri.getRawQuery(), decodeQuery);
    }

    public static TreeMap<String, String> parseQuery(String query, boolean decodeQuery) {
        TreeMap<String, String> parameters = new TreeMap<>();
        if (query == null) {
            return parameters;
        }
        // Example: a=1&b&c=2=3 gives a=1, b with an empty value and c with an empty value. A part
        // that doesn't split into exactly two pieces is kept as a key with an empty value, and a
        // repeated key keeps its last value.
        for (String param : query.split("&")) {
            String[] element = param.split("=");
            if (element.length == 2) {
                if (decodeQuery) {
                    parameters.put(urlDecode(element[0]), urlDecode(element[1]));
                } else {
                    parameters.put(element[0], element[1]);
                }
            } else if (!TextUtils.isEmpty(element[0])) {
                if (decodeQuery) {
                    parameters.put(urlDecode(element[0]), "");
                } else {
                    parameters.put(element[0], "");
                }
            }
        }
        return parameters;
    }


    public static String encodeRfc3986(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Form-encodes first, then rewrites: + becomes %20 and %7E becomes ~, so "a b~" ends up as
        // a%20b~.
        String encoded = urlEncode(value);
        int size = encoded.length();
        int i = 0;
        while (i < size) {
            char c = encoded.charAt(i);
            if (c == '*') {
                builder.append("");
            } else if (c == '+') {
                builder.append("%20");
            } else if (c == '%' && i + 2 < size && encoded.charAt(i + 1) == '7' && encoded.charAt(i + 2) == 'E') {
                builder.append('~');
                i += 2;
            } else {
                builder.append(c);
            }
            i++;
        }
        return builder.toString();
    }

    public static String urlDecode(String value) {
        if (value == null) {
            return "";
        }
        try {
            // The UTF8 charset is looked up by name; the checked exception is rethrown unchecked.
            return URLDecoder.decode(value, "UTF8");
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }

    public static String urlEncode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF8");
        } catch (UnsupportedEncodingException exception) {
            throw new RuntimeException(exception.getMessage(), exception);
        }
    }
}
