package unnamed;

import java.util.List;

/**
 * JSON model. The lists start as null, so their getters may return null.
 */
public class MediaSource2 {

    @JsonKey("appId")
    @JsonExpose
    private String appId;
    @JsonKey("entityId")
    @JsonExpose
    private String entityId;
    @JsonKey("type")
    @JsonExpose
    private String type;
    @JsonKey("cdn")
    @JsonExpose
    private List<RoutingInfo> cdn = null;
    /**
     * The JSON name differs from the field name.
     */
    @JsonKey("cdn_fallback")
    @JsonExpose
    private List<Object> cdnFallback = null;
    @JsonKey("fileName")
    @JsonExpose
    private List<Object> fileName = null;
    @JsonKey("urls")
    @JsonExpose
    private List<UrlItem> urls = null;
    @JsonKey("allRecord")
    @JsonExpose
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
