/*
 * Turns a JSON object, together with its request context, into a parsed result.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser {
   ParsedResult parse(RequestContext context, JSONObject json) throws JSONException;
}
