/*
 * Holds two session values read from JSON by the nested Gson deserializer: whether a PIN code is
 * used, and when the user's PIN code was last updated. The deserializer builds a fresh instance
 * and fills it through the static setters. Each setter assigns its field and returns the value it
 * assigned.
 */
package vn.evrevex.model.account;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class CheckSession implements Serializable {
    public static class Deserializer implements JsonDeserializer<CheckSession> {
        @Override
        public CheckSession deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();

            CheckSession checkSession = new CheckSession();

            // A missing "usePincode" key yields false. A present value goes through getAsBoolean,
            // so a JSON null there throws instead of reading as false.
            setUsePincode(checkSession, jsonObject.get("usePincode") != null && jsonObject.get("usePincode").getAsBoolean());
            // If "user" is an object without "pincodeUpdatedAt", or it is null there,
            // pincodeUpdatedAt is left null.
            if (jsonObject.get("user") != null && jsonObject.get("user").isJsonObject()) {
                JsonElement pincodeUpdatedAt = jsonObject.get("user").getAsJsonObject().get("pincodeUpdatedAt");
                // The isJsonNull check is needed because getAsString on an explicit JSON null
                // throws instead of returning null.
                if (pincodeUpdatedAt != null && !pincodeUpdatedAt.isJsonNull())
                    setPincodeUpdatedAt(checkSession, pincodeUpdatedAt.getAsString());
            }

            return checkSession;
        }
    }

    public boolean usePincode;
    public String pincodeUpdatedAt;

    public static boolean setUsePincode(CheckSession checkSession, boolean usePincode) {
        checkSession.usePincode = usePincode;
        return usePincode;
    }

    public static String setPincodeUpdatedAt(CheckSession checkSession, String pincodeUpdatedAt) {
        checkSession.pincodeUpdatedAt = pincodeUpdatedAt;
        return pincodeUpdatedAt;
    }
}
