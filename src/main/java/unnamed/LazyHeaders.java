/*
 * Keeps header names mapped to lists of values and turns them into one name-to-string map on the
 * first getHeaders call, then caches that map. Each list is joined with commas after skipping
 * empty values, and names whose joined value is empty are left out. The nested builder starts from
 * a User-Agent taken from the http.agent system property, with unsafe characters replaced.
 * Equality and hashing use the unjoined lists, not the cached map.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An {@link Headers} implementation that lazily calculates the headers based on headers added to a {@link
 * LazyHeaders.Builder} on the first call to get headers.
 */
public final class LazyHeaders implements Headers {
    public final Map<String, List<HeaderValue>> headers;
    /**
     * Volatile, so the double-checked read in getHeaders sees a fully built map that another
     * thread published.
     */
    public volatile Map<String, String> resolvedHeaders;

    public LazyHeaders(Map<String, List<HeaderValue>> headers) {
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (resolvedHeaders == null) {
            synchronized (this) {
                // This second null check under the lock stops two threads that both saw null from
                // building the map twice.
                if (resolvedHeaders == null) {
                    resolvedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return resolvedHeaders;
    }

    /**
     * For the values "a", "" and "b" the result is "a,b". The empty value adds neither text nor a
     * comma.
     */
    public final String getSanitizedValue(List<HeaderValue> values) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = values.size(); i < size; i++) {
            String value = values.get(i).getValue();
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }

            sb.append(value);
        }
        return sb.toString();
    }

    public final Map<String, String> generateHeaders() {
        Map<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, List<HeaderValue>> entry : headers.entrySet()) {
            String value = getSanitizedValue(entry.getValue());
            // A name whose values are all empty gets no entry at all, rather than an empty string.
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{"
                + "headers=" + headers
                + '}';
    }

    public static final class Builder {
        @Nullable
        public static final String DEFAULT_USER_AGENT = getSanitizedUserAgent();
        public static final Map<String, List<HeaderValue>> DEFAULT_HEADERS;

        public boolean copyOnModify = true;
        /**
         * Starts as the shared unmodifiable default map, which holds either a User-Agent entry or
         * nothing.
         */
        public Map<String, List<HeaderValue>> headers = DEFAULT_HEADERS;
        public boolean isUserAgentDefault = true;

        static {
            Map<String, List<HeaderValue>> result =
                    new HashMap<String, List<HeaderValue>>(2);
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                result.put("User-Agent", Collections.<HeaderValue>singletonList(
                        new StringHeaderFactory(DEFAULT_USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(result);
        }

        @Nullable
        public static String getSanitizedUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(defaultUserAgent)) {
                // A null or empty property is returned unchanged, which leaves the default map
                // empty.
                return defaultUserAgent;
            }
            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            for (int i = 0; i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                // Control characters other than tab, and characters from 0x7f up, become '?'.
                if ((c <= 0x1f && c != 0x9) || c >= 0x7f) {
                    // For example, a tab stays, while a newline (0x0a) or 'é' (0xe9) becomes '?',
                    // so the length never changes.
                    c = '?';
                }
                sb.append(c);
            }
            return sb.toString();
        }

        public LazyHeaders build() {
            // The built instance only wraps this same map in a read-only view, so the builder
            // marks the map as shared.
            copyOnModify = true;
            return new LazyHeaders(headers);
        }
    }

    /**
     * A fixed header value that returns the string it was built with. Two instances are equal when
     * their strings are equal.
     */
    public static final class StringHeaderFactory implements HeaderValue {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }
}
