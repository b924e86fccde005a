package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;

/**
 * The wallet data the SDK keeps on the device, in its own preferences file.
 */
public class LocalDataStore {
    public final SharedPreferences preferences;

    public LocalDataStore(Context context) {
        preferences = context.getSharedPreferences("evrevex_data", Context.MODE_PRIVATE);
    }

    /**
     * The wallet session of this device; its id is made once and kept until the session is cleared.
     */
    public Session getSession() {
        String sessionId = preferences.getString("session_id", null);
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            preferences.edit().putString("session_id", sessionId).apply();
        }
        return new Session(sessionId);
    }

    /**
     * The wallet home's service groups as last fetched, or null before the first fetch.
     */
    public List<CategoryInfo> categories;

    /**
     * The account of the last login, or null when nobody is signed in to the wallet.
     */
    public WalletAccount getWalletAccount() {
        return CacheManager.getInstance().getWalletAccount();
    }

    public List<CategoryInfo> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryInfo> categories) {
        this.categories = categories;
    }

    /**
     * The feature with this id among the fetched groups, or null.
     */
    public FeatureItem findFeature(String id) {
        if (categories == null || id == null) return null;
        for (CategoryInfo category : categories) {
            for (FeatureItem feature : category.getFeatures()) {
                if (id.equals(feature.getId())) return feature;
            }
        }
        return null;
    }

    public void clearSession() {
        preferences.edit().remove("session_id").remove("session_token").apply();
    }

    public class Session {
        private final String sessionId;

        Session(String sessionId) {
            this.sessionId = sessionId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getToken() {
            return preferences.getString("session_token", null);
        }

        public void setToken(String token) {
            preferences.edit().putString("session_token", token).apply();
        }
    }
}
