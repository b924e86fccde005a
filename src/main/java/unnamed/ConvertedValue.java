/*
 * Holds an HTTP status code, message and URL together with the connection they came from. close
 * disconnects that connection at most once.
 */
package unnamed;

import java.io.Closeable;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConvertedValue implements Closeable {
    
    public final int statusCode;
    public final String message;
    public final String url;
    
    public final HttpURLConnection connection;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Shared placeholder with status 0, so isSuccessful is false. Its connection is null, so close
     * only sets the flag.
     */
    public static final ConvertedValue EMPTY = new ConvertedValue(0, "", "", null);

    public ConvertedValue(int statusCode, String message, String url, HttpURLConnection connection) {
        this.statusCode = statusCode;
        this.message = message;
        this.url = url;
        this.connection = connection;
    }

    /**
     * Any 2xx code counts as success: 204 does, 301 does not.
     */
    public boolean isSuccessful() {
        return this.statusCode >= 200 && this.statusCode <= 299;
    }

    @Override
    public void close() {
        // compareAndSet lets only the first close reach disconnect, even across threads.
        if (closed.compareAndSet(false, true) && connection != null) {
            this.connection.disconnect();
        }
    }
}
