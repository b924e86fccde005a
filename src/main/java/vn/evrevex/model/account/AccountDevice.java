/*
 * Holds one device entry read from JSON by the nested Gson deserializer. The deserializer copies
 * "_id", "ip" and "updatedAt" as strings, and takes the OS name from a nested "os" object when one
 * is present. Each static setter assigns its field and returns the value it assigned.
 */
package vn.evrevex.model.account;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.Serializable;
import java.lang.reflect.Type;

public class AccountDevice implements Serializable {

    public String deviceId;
    public String osName;
    public String ip;
    public String updatedAt;

    public static class Deserializer implements JsonDeserializer<AccountDevice> {

        @Override
        public AccountDevice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();

            AccountDevice accountDevice = new AccountDevice();

            // If "_id", "ip" or "updatedAt" is missing, get returns null and the chained
            // getAsString throws NullPointerException. A JSON null value in those keys also
            // throws.
            setDeviceId(accountDevice, jsonObject.get("_id").getAsString());
            // osName stays null when "os" is absent, is not an object, or has no "name". For
            // example, {"os":"android"} leaves it unset.
            if (jsonObject.get("os") != null && jsonObject.get("os").isJsonObject())
                if (jsonObject.get("os").getAsJsonObject().get("name") != null)
                    setOsName(accountDevice, jsonObject.get("os").getAsJsonObject().get("name").getAsString());
            setIp(accountDevice, jsonObject.get("ip").getAsString());
            setUpdatedAt(accountDevice, jsonObject.get("updatedAt").getAsString());

            return accountDevice;
        }
    }

    public static String setDeviceId(AccountDevice accountDevice, String deviceId) {
        accountDevice.deviceId = deviceId;
        return deviceId;
    }

    public static String setIp(AccountDevice accountDevice, String ip) {
        accountDevice.ip = ip;
        return ip;
    }

    public static String setOsName(AccountDevice accountDevice, String osName) {
        accountDevice.osName = osName;
        return osName;
    }

    public static String setUpdatedAt(AccountDevice accountDevice, String updatedAt) {
        accountDevice.updatedAt = updatedAt;
        return updatedAt;
    }
}
