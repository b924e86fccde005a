/*
 * Single-method contract that turns a JsonRequest into an org.json JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject toJson(JsonRequest request);
}
