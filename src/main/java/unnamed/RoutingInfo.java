package unnamed;

/**
 * Each field maps to the JSON key in its annotation. Only host has a getter.
 */
public class RoutingInfo
{
    @JsonKey("host")
    @Exposed
    private String host;
    @JsonKey("region")
    @Exposed
    private String region;
    @JsonKey("entity_id")
    @Exposed
    private String entityId;
    @JsonKey("priority")
    @Exposed
    private Integer priority;
    @JsonKey("app_id")
    @Exposed
    private String appId;
    
    public String getHost() {
        return this.host;
    }
}
