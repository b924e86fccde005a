package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Each field maps to the JSON key in its annotation. Only host has a getter.
 */
public class RoutingInfo
{
    @SerializedName("host")
    @Exposed
    private String host;
    @SerializedName("region")
    @Exposed
    private String region;
    @SerializedName("entity_id")
    @Exposed
    private String entityId;
    @SerializedName("priority")
    @Exposed
    private Integer priority;
    @SerializedName("app_id")
    @Exposed
    private String appId;
    
    public String getHost() {
        return this.host;
    }
}
