package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Request side of the wallet SDK: the headers every wallet request and wallet web page carries.
 */
public final class RequestExecutor {
    private static final Map<String, String> headers = new HashMap<>();

    static {
        headers.put("Accept-Language", "vi");
    }

    private RequestExecutor() {
    }

    /**
     * A copy, so a page load cannot change the headers of later requests.
     */
    public static Map<String, String> getHeaders() {
        synchronized (headers) {
            return new HashMap<>(headers);
        }
    }
}
