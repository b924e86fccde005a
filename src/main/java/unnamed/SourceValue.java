/*
 * Request description built through the nested Builder. The builder collects url, method, headers,
 * body, timeout and retry count, and build assigns each getter's result to a final field of a new
 * SourceValue. readBody joins the parts as UTF-8 strings.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SourceValue {
    public final HttpMethod3 url;

    public final String method;

    public final Map<String, String> headers;

    public final RequestBody body;

    public final List<Part> parts;

    public final int connectTimeout;

    public final int retryCount;

    public SourceValue(Builder builder) {
        this.url = builder.getUrl();
        this.method = builder.getMethod();
        // The builder's own map and list are assigned, not copied, so headers added to the builder
        // after build also appear here.
        this.headers = builder.getHeaders();
        this.body = builder.getBody();
        this.parts = builder.getParts();
        this.connectTimeout = builder.getConnectTimeout();
        this.retryCount = builder.getRetryCount();
    }

    public final String readPart(Part part) {
        try {
            // On an unsupported encoding, the error is logged and the part contributes an empty
            // string.
            return part.asString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger5.log(e.toString());
            return "";
        }
    }

    public String readBody() {
        StringBuilder result = new StringBuilder();
        // Parts are joined in list order with no separator, and an empty list yields an empty
        // string; body is not read here.
        for (Part part : parts) {
            result.append(readPart(part));
        }
        return result.toString();
    }

    public static Builder builder(HttpMethod3 url, String method) {
        return new Builder(url, method);
    }

    public RequestBody getBody() {
        return body;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpMethod3 getUrl() {
        return url;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getMethod() {
        return method;
    }

    public static class Builder {
        public RequestBody body;

        /**
         * connectTimeout and retryCount stay 0 unless their setters are called.
         */
        public int connectTimeout;

        public int retryCount;

        public final Map<String, String> headers = new HashMap<>();

        public final List<Part> parts = new ArrayList<>();

        public final HttpMethod3 url;

        public final String method;

        public Builder(HttpMethod3 url, String method) {
            this.url = url;
            this.method = method;
        }

        /**
         * Can be called more than once, and every result shares this builder's header map and part
         * list.
         */
        public SourceValue build() {
            return new SourceValue(this);
        }

        public RequestBody getBody() {
            return body;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public HttpMethod3 getUrl() {
            return url;
        }

        public List<Part> getParts() {
            return parts;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public String getMethod() {
            return method;
        }

        public Builder setBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Uses HashMap keys, so adding the same name twice keeps only the later value: Accept a,
         * then Accept b, leaves b.
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }
    }
}
