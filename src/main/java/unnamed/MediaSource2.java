/*
 * Gson model of a media record: Gson fills each field from the JSON key named in its
 * SerializedName annotation. List fields stay null when their key is absent. Only appId, entityId,
 * cdn and urls have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class MediaSource2 {

    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("entityId")
    @Expose
    private String entityId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("cdn")
    @Expose
    private List<RoutingInfo> cdn = null;
    /**
     * Uses a snake_case key, unlike the other fields.
     */
    @SerializedName("cdn_fallback")
    @Expose
    private List<Object> cdnFallback = null;
    @SerializedName("fileName")
    @Expose
    private List<Object> fileName = null;
    @SerializedName("urls")
    @Expose
    private List<UrlItem> urls = null;
    @SerializedName("allRecord")
    @Expose
    private List<Object> allRecord = null;

    public String getAppId() {
        return appId;
    }

    public List<RoutingInfo> getCdn() {
        return cdn;
    }

    public String getEntityId() {
        return entityId;
    }

    public List<UrlItem> getUrls() {
        return urls;
    }
}
