/*
 * Glide cache key for a URL given either as a URL object or as a string, together with request
 * headers. The cache key string is the original string or the URL's toString; it drives equality,
 * hashing, toString and the bytes fed to the disk cache digest. A percent-encoded form, the URL
 * parsed from it and the key bytes are each computed on first use and then reused.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlKey implements Key {

    public final URL url;
    public final String stringUrl;

    /**
     * @see #getHeaders()
     */
    public final Headers headers;
    /**
     * Null until encodeUrl first runs.
     */
    public String safeUrl;
    public URL parsedUrl;
    /**
     * Volatile so another thread sees the published array; threads racing past the null check each
     * compute equal bytes.
     */
    public volatile byte[] cacheKeyBytes;
    public int hashCodeCache;

    public UrlKey(URL url) {
        this(url, Headers.DEFAULT);
    }

    public UrlKey(String stringUrl) {
        this(stringUrl, Headers.DEFAULT);
    }

    /**
     * Each constructor sets exactly one of url and stringUrl, leaving the other null.
     */
    public UrlKey(URL url, Headers headers) {
        this.url = Preconditions.checkNotNull(url);
        stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public UrlKey(String stringUrl, Headers headers) {
        url = null;
        // An empty string is rejected here, so stringUrl, when set, always has text.
        this.stringUrl = Preconditions.checkNotEmpty(stringUrl);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public String getCacheKey() {
        return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
    }

    public String getSafeUrl() {
        return encodeUrl();
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    public URL toURL() throws MalformedURLException {
        return getParsedUrl();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof UrlKey) {
            UrlKey other = (UrlKey)object;
            // Compares the unencoded key, so a URL object and a string with the same text and
            // equal headers are equal.
            return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Zero doubles as not computed, so a key whose hash is really 0 recomputes it on every
        // call, with the same result.
        if (hashCodeCache == 0) {
            hashCodeCache = getCacheKey().hashCode();
            hashCodeCache = hashCodeCache * 31 + headers.hashCode();
        }

        return hashCodeCache;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }

    public final String encodeUrl() {
        if (TextUtils.isEmpty(safeUrl)) {
            String toEncode = stringUrl;
            if (TextUtils.isEmpty(toEncode)) {
                toEncode = Preconditions.checkNotNull(url).toString();
            }

            // Characters in the allowed set are kept as they are and others are percent-escaped,
            // for example "a b" becomes "a%20b"; since '%' is allowed, existing escapes are not
            // escaped again.
            safeUrl = Uri.encode(toEncode, "@#&=*+-_.,:!?()/~\'%;$");
        }

        return safeUrl;
    }

    public final URL getParsedUrl() throws MalformedURLException {
        if (parsedUrl == null) {
            // If parsing throws MalformedURLException nothing is cached, so the next call tries
            // again.
            parsedUrl = new URL(encodeUrl());
        }

        return parsedUrl;
    }

    public final byte[] getCacheKeyBytes() {
        if (cacheKeyBytes == null) {
            // Bytes of the unencoded cache key, encoded in Key.CHARSET, so the disk cache key
            // matches equals rather than the encoded URL.
            cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }

        return cacheKeyBytes;
    }
}
