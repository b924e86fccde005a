/*
 * Gson model that maps the host, region, entity_id, priority and app_id JSON keys onto fields;
 * only host has a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RoutingInfo
{
    @SerializedName("host")
    @Expose
    private String host;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("entity_id")
    @Expose
    private String entityId;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("app_id")
    @Expose
    private String appId;
    
    public String getHost() {
        return this.host;
    }
}
