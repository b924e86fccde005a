/*
 * Immutable holder of a response's status code, headers, content length and optional body stream.
 * The two-argument constructor is for responses without a body and records an unknown length of -1
 * and a null stream.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ResponseData {
    public final int statusCode;
    public final List<ResponseHeader> headers;
    public final int contentLength;
    public final InputStream stream;

    public ResponseData(int statusCode, List<ResponseHeader> headers) {
        this(statusCode, headers, -1, null);
    }

    public ResponseData(int statusCode, List<ResponseHeader> headers, int contentLength,
                        InputStream stream) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public final InputStream getStream() {
        return stream;
    }

    /**
     * Returns {@code -1} if value is unknown.
     */
    public final int getContentLength() {
        return contentLength;
    }

    public final List<ResponseHeader> getHeaders() {
        // Wraps the stored list in a read-only view, so callers cannot change it, though later
        // changes to the original list still show through.
        return Collections.unmodifiableList(headers);
    }

    public final int getStatusCode() {
        return statusCode;
    }
}
