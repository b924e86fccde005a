/*
 * Sends an optional JSON body as text and turns the response bytes into a JSONObject, returning a
 * ParseError result instead of throwing when decoding or parsing fails.
 */
package unnamed;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request2<JSONObject> {
    public JsonObjectRequest(String url, JSONObject request,
                             Response2.Listener<JSONObject> listener,
                             Response2.ErrorListener errorListener) {
        // 0 = GET without a body, 1 = POST with a body
        this(request == null ? 0 : 1, url, request, listener, errorListener);
    }

    public JsonObjectRequest(int method, String url, JSONObject request,
                             Response2.Listener<JSONObject> listener,
                             Response2.ErrorListener errorListener) {
        // A null request means no body; otherwise the JSONObject is sent in its compact string
        // form.
        super(method, url, (request == null) ? null : request.toString(), listener,
                errorListener);
    }

    @Override
    public Response2<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the response headers, with utf-8 passed as the default.
            String jsonString =
                    new String(
                            response.data,
                            HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response2.success(
                    new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Reached when the header names a charset the platform does not support.
            return Response2.error(new ParseError(e));
        } catch (JSONException je) {
            return Response2.error(new ParseError(je));
        }
    }
}
