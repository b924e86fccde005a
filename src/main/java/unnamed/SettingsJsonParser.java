/*
 * Parses settings JSON by choosing a transform from its settings_version field and running it with
 * the stored RequestContext. For example, version 3 uses SettingsV3JsonTransform, while version 2
 * is logged and falls back to defaults.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsJsonParser {
    public final RequestContext fileStore;

    public SettingsJsonParser(RequestContext requestContext) {
        this.fileStore = requestContext;
    }

    public static JsonParser transformForVersion(int settingsVersion) {
        if (settingsVersion != 3) {
            CrashLogger.getInstance().log("Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.");
            return new DefaultSettingsJsonTransform();
        }
        return new SettingsV3JsonTransform();
    }

    public ParsedResult parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not numeric, so no
        // transform is chosen.
        return transformForVersion(json.getInt("settings_version")).parse(this.fileStore, json);
    }
}
