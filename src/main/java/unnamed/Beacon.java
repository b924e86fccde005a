/*
 * Holds one flat record of player, session, view, viewer, page and media-entity values for Gson to
 * write as JSON, each field under the snake_case key named in its @SerializedName. Values enter
 * only through the setters; there are no getters, so the fields are read back only through Gson's
 * reflection. Every field carries @Expose, which keeps it in the output when the Gson instance is
 * built to exclude unannotated fields. Primitive fields are always written, as 0 or false if never
 * set. The String, Object and boxed Integer, Long and Float fields stay null until set, and Gson's
 * default of not serializing nulls leaves them out.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beacon {
    /**
     * Primitive int, so it is written as a JSON number even when never set, and a 0 here can't be
     * told apart from an unset height.
     */
    @SerializedName("player_height")
    @Expose
    private int playerHeight;

    /**
     * Primitive boolean, so the JSON always carries true or false; like playerIsPaused, an unset
     * flag is written as false rather than omitted.
     */
    @SerializedName("player_is_fullscreen")
    @Expose
    private boolean playerIsFullscreen;

    @SerializedName("player_is_paused")
    @Expose
    private boolean playerIsPaused;

    /**
     * String fields such as this start null and are left out of the JSON until a value is set,
     * given Gson's default of skipping nulls.
     */
    @SerializedName("player_language_code")
    @Expose
    private String playerLanguageCode;

    @SerializedName("player_name")
    @Expose
    private String playerName;

    /**
     * Primitive long, so an unset playhead is emitted as 0 rather than omitted.
     */
    @SerializedName("player_playhead_time")
    @Expose
    private long playerPlayheadTime;

    /**
     * Stored as a String rather than a boolean like playerAutoplayOn, so its JSON value is a
     * quoted string, or the key is missing while null.
     */
    @SerializedName("player_preload_on")
    @Expose
    private String playerPreloadOn;

    /**
     * Nothing in this class advances this number or viewSequenceNumber; each serialization writes
     * whatever value the caller set last.
     */
    @SerializedName("player_sequence_number")
    @Expose
    private long playerSequenceNumber;

    @SerializedName("player_software_name")
    @Expose
    private String playerSoftwareName;

    @SerializedName("player_software_version")
    @Expose
    private String playerSoftwareVersion;

    @SerializedName("player_version")
    @Expose
    private String playerVersion;

    /**
     * Declared long while playerHeight is int; both serialize as plain JSON numbers, so the type
     * only changes what Java callers may pass in.
     */
    @SerializedName("player_width")
    @Expose
    private long playerWidth;

    /**
     * Like sessionStart, a primitive long written as 0 until set; nothing here checks one against
     * the other.
     */
    @SerializedName("session_expires")
    @Expose
    private long sessionExpires;

    @SerializedName("session_id")
    @Expose
    private String sessionId;

    @SerializedName("sub_property_id")
    @Expose
    private String subPropertyId;

    /**
     * Kept as a String, unlike the long-valued time fields, so its format is exactly what the
     * caller supplies and it is written quoted.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("view_id")
    @Expose
    private String viewId;

    @SerializedName("view_sequence_number")
    @Expose
    private long viewSequenceNumber;

    @SerializedName("viewer_application_engine")
    @Expose
    private String viewerApplicationEngine;

    @SerializedName("viewer_application_name")
    @Expose
    private String viewerApplicationName;

    @SerializedName("viewer_application_version")
    @Expose
    private String viewerApplicationVersion;

    @SerializedName("viewer_device_category")
    @Expose
    private String viewerDeviceCategory;

    /**
     * Typed Object, so Gson serializes whatever was set by its runtime class: a String becomes a
     * JSON string and a Map becomes a nested object. Reading JSON back into this field yields
     * Gson's generic types, such as a String, a Double or a map.
     */
    @SerializedName("viewer_device_manufacturer")
    @Expose
    private Object viewerDeviceManufacturer;

    /**
     * Same Object typing and runtime-class serialization as viewerDeviceManufacturer.
     */
    @SerializedName("viewer_device_name")
    @Expose
    private Object viewerDeviceName;

    /**
     * An int, so the JSON carries a number here rather than text, and 0 is written when it is
     * never set.
     */
    @SerializedName("viewer_os_architecture")
    @Expose
    private int viewerOsArchitecture;

    @SerializedName("viewer_os_family")
    @Expose
    private String viewerOsFamily;

    @SerializedName("beacon_domain")
    @Expose
    private String beaconDomain;

    @SerializedName("viewer_os_version")
    @Expose
    private String viewerOsVersion;

    @SerializedName("entity_cdn")
    @Expose
    private String entityCdn;

    /**
     * Primitive long, like pageLoadTime and the player and view time fields; each writes 0 until
     * it is set.
     */
    @SerializedName("viewer_time")
    @Expose
    private long viewerTime;

    @SerializedName("entity_content_type")
    @Expose
    private String entityContentType;

    @SerializedName("viewer_user_id")
    @Expose
    private String viewerUserId;

    /**
     * A String even though the view and player times are longs, so a duration here passes through
     * as quoted text; entitySourceDuration is typed the same way.
     */
    @SerializedName("entity_duration")
    @Expose
    private String entityDuration;

    @SerializedName("app_id")
    @Expose
    private String appId;

    @SerializedName("entity_encoding_variant")
    @Expose
    private String entityEncodingVariant;

    @SerializedName("referrer")
    @Expose
    private String referrer;

    @SerializedName("entity_id")
    @Expose
    private String entityId;

    @SerializedName("page_load_time")
    @Expose
    private long pageLoadTime;

    @SerializedName("entity_language_code")
    @Expose
    private String entityLanguageCode;

    @SerializedName("player_id")
    @Expose
    private String playerId;

    @SerializedName("entity_name")
    @Expose
    private String entityName;

    @SerializedName("player_init_time")
    @Expose
    private long playerInitTime;

    @SerializedName("entity_poster_url")
    @Expose
    private String entityPosterUrl;

    @SerializedName("player_startup_time")
    @Expose
    private long playerStartupTime;

    @SerializedName("entity_producer")
    @Expose
    private String entityProducer;

    @SerializedName("session_start")
    @Expose
    private long sessionStart;

    @SerializedName("entity_series")
    @Expose
    private String entitySeries;

    @SerializedName("view_watch_time")
    @Expose
    private long viewWatchTime;

    @SerializedName("entity_source_domain")
    @Expose
    private String entitySourceDomain;

    @SerializedName("entity_source_url")
    @Expose
    private String entitySourceUrl;

    @SerializedName("entity_source_duration")
    @Expose
    private String entitySourceDuration;

    @SerializedName("player_view_count")
    @Expose
    private int playerViewCount;

    /**
     * entitySourceHeight and entitySourceWidth are ints, unlike playerWidth, and each emits 0 when
     * unset.
     */
    @SerializedName("entity_source_height")
    @Expose
    private int entitySourceHeight;

    @SerializedName("view_start")
    @Expose
    private long viewStart;

    @SerializedName("entity_source_hostname")
    @Expose
    private String entitySourceHostname;

    @SerializedName("view_time_to_first_frame")
    @Expose
    private long viewTimeToFirstFrame;

    /**
     * Defaults to false, which is written as false rather than omitted when the setter was never
     * called.
     */
    @SerializedName("entity_source_is_live")
    @Expose
    private boolean entitySourceIsLive;

    @SerializedName("view_aggregate_startup_time")
    @Expose
    private long viewAggregateStartupTime;

    @SerializedName("entity_source_mime_type")
    @Expose
    private String entitySourceMimeType;

    @SerializedName("view_aggregate_startup_total_time")
    @Expose
    private long viewAggregateStartupTotalTime;

    @SerializedName("entity_source_width")
    @Expose
    private int entitySourceWidth;

    /**
     * Boxed Integer, so it is absent from the JSON until setPlayerErrorCode runs. That setter
     * takes an int, so once set, the key can't be removed again through this class.
     */
    @SerializedName("player_error_code")
    @Expose
    private Integer playerErrorCode;

    @SerializedName("entity_stream_type")
    @Expose
    private String entityStreamType;

    @SerializedName("player_error_message")
    @Expose
    private String playerErrorMessage;

    @SerializedName("entity_variant_id")
    @Expose
    private String entityVariantId;

    /**
     * Like the other boxed fields (viewSeekDuration, viewMaxSeekTime and the rebuffer count,
     * duration, frequency and percentage), this stays null and unwritten until its primitive-typed
     * setter autoboxes a value into it.
     */
    @SerializedName("view_seek_count")
    @Expose
    private Integer viewSeekCount;

    @SerializedName("entity_variant_name")
    @Expose
    private String entityVariantName;

    @SerializedName("view_seek_duration")
    @Expose
    private Long viewSeekDuration;

    @SerializedName("event")
    @Expose
    private String event;

    @SerializedName("view_max_seek_time")
    @Expose
    private Long viewMaxSeekTime;

    @SerializedName("experiment_name")
    @Expose
    private String experimentName;

    @SerializedName("view_rebuffer_count")
    @Expose
    private Integer viewRebufferCount;

    @SerializedName("page_type")
    @Expose
    private String pageType;

    @SerializedName("view_rebuffer_duration")
    @Expose
    private Long viewRebufferDuration;

    @SerializedName("page_url")
    @Expose
    private String pageUrl;

    /**
     * A Float, not a Double. A NaN or infinite value makes Gson throw IllegalArgumentException
     * during serialization unless the Gson instance allows special floating-point values, and
     * viewRebufferPercentage follows the same rule.
     */
    @SerializedName("view_rebuffer_frequency")
    @Expose
    private Float viewRebufferFrequency;

    /**
     * Primitive boolean, always written, and false if never set.
     */
    @SerializedName("player_autoplay_on")
    @Expose
    private boolean playerAutoplayOn;

    @SerializedName("view_rebuffer_percentage")
    @Expose
    private Float viewRebufferPercentage;

    /**
     * The setters store their argument with no validation; passing null to a reference-typed
     * setter drops that key from the next serialization.
     */
    public void setPageUrl(String pageUrl){
        this.pageUrl = pageUrl;
    }
    public void setPlayerAutoplayOn(boolean playerAutoplayOn){
        this.playerAutoplayOn = playerAutoplayOn;
    }
    /**
     * Autoboxes the int into the Integer field, so the error code appears in every serialization
     * after this call.
     */
    public void setPlayerErrorCode(int playerErrorCode){
        this.playerErrorCode = playerErrorCode;
    }
    public void setPlayerErrorMessage(String playerErrorMessage){
        this.playerErrorMessage = playerErrorMessage;
    }

    public void setPlayerHeight(int playerHeight) {
        this.playerHeight = playerHeight;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerInitTime(long playerInitTime) {
        this.playerInitTime = playerInitTime;
    }

    public void setPlayerIsFullscreen(boolean playerIsFullscreen) {
        this.playerIsFullscreen = playerIsFullscreen;
    }

    public void setPlayerIsPaused(boolean playerIsPaused) {
        this.playerIsPaused = playerIsPaused;
    }
    public void setPlayerLanguageCode(String playerLanguageCode){
        this.playerLanguageCode = playerLanguageCode;
    }
    public void setPlayerName(String playerName){
        this.playerName = playerName;
    }
    public void setPlayerPlayheadTime(long playerPlayheadTime){
        this.playerPlayheadTime = playerPlayheadTime;
    }
    public void setPlayerPreloadOn(String playerPreloadOn){
        this.playerPreloadOn = playerPreloadOn;
    }
    /**
     * Overwrites rather than increments, so a caller that wants a rising sequence must pass the
     * next value itself.
     */
    public void setPlayerSequenceNumber(long playerSequenceNumber){
        this.playerSequenceNumber = playerSequenceNumber;
    }
    public void setPlayerSoftwareName(String playerSoftwareName){
        this.playerSoftwareName = playerSoftwareName;
    }
    public void setPlayerSoftwareVersion(String playerSoftwareVersion){
        this.playerSoftwareVersion = playerSoftwareVersion;
    }
    public void setPlayerStartupTime(long playerStartupTime){
        this.playerStartupTime = playerStartupTime;
    }
    public void setPlayerVersion(String playerVersion){
        this.playerVersion = playerVersion;
    }
    public void setPlayerViewCount(int playerViewCount){
        this.playerViewCount = playerViewCount;
    }
    public void setPlayerWidth(long playerWidth){
        this.playerWidth = playerWidth;
    }
    public void setReferrer(String referrer){
        this.referrer = referrer;
    }
    public void setSessionExpires(long sessionExpires){
        this.sessionExpires = sessionExpires;
    }
    public void setSessionId(String sessionId){
        this.sessionId = sessionId;
    }
    public void setSessionStart(long sessionStart){
        this.sessionStart = sessionStart;
    }
    /**
     * No format check is made; the string is written exactly as given.
     */
    public void setTimestamp(String timestamp){
        this.timestamp = timestamp;
    }
    public void setViewAggregateStartupTime(long viewAggregateStartupTime){
        this.viewAggregateStartupTime = viewAggregateStartupTime;
    }
    public void setAppId(String appId){
        this.appId = appId;
    }
    public void setViewAggregateStartupTotalTime(long viewAggregateStartupTotalTime){
        this.viewAggregateStartupTotalTime = viewAggregateStartupTotalTime;
    }
    public void setBeaconDomain(String beaconDomain){
        this.beaconDomain = beaconDomain;
    }
    public void setViewId(String viewId){
        this.viewId = viewId;
    }
    public void setEntityCdn(String entityCdn){
        this.entityCdn = entityCdn;
    }
    /**
     * Takes a primitive long and autoboxes it, so the Long field can be set from here but never
     * reset to null; the other boxed view setters behave the same.
     */
    public void setViewMaxSeekTime(long viewMaxSeekTime){
        this.viewMaxSeekTime = viewMaxSeekTime;
    }
    public void setEntityContentType(String entityContentType){
        this.entityContentType = entityContentType;
    }
    public void setViewRebufferCount(int viewRebufferCount){
        this.viewRebufferCount = viewRebufferCount;
    }
    public void setEntityDuration(String entityDuration){
        this.entityDuration = entityDuration;
    }
    public void setViewRebufferDuration(long viewRebufferDuration){
        this.viewRebufferDuration = viewRebufferDuration;
    }
    public void setEntityEncodingVariant(String entityEncodingVariant){
        this.entityEncodingVariant = entityEncodingVariant;
    }
    /**
     * Autoboxes the float; a NaN passed here is stored without complaint and only fails later,
     * when Gson serializes the object.
     */
    public void setViewRebufferFrequency(float viewRebufferFrequency){
        this.viewRebufferFrequency = viewRebufferFrequency;
    }
    public void setEntityId(String entityId){
        this.entityId = entityId;
    }
    public void setViewRebufferPercentage(float viewRebufferPercentage){
        this.viewRebufferPercentage = viewRebufferPercentage;
    }
    public void setEntityLanguageCode(String entityLanguageCode){
        this.entityLanguageCode = entityLanguageCode;
    }
    public void setViewSeekCount(int viewSeekCount){
        this.viewSeekCount = viewSeekCount;
    }
    public void setEntityName(String entityName){
        this.entityName = entityName;
    }
    public void setViewSeekDuration(long viewSeekDuration){
        this.viewSeekDuration = viewSeekDuration;
    }
    public void setEntityPosterUrl(String entityPosterUrl){
        this.entityPosterUrl = entityPosterUrl;
    }
    public void setViewSequenceNumber(long viewSequenceNumber){
        this.viewSequenceNumber = viewSequenceNumber;
    }
    public void setEntityProducer(String entityProducer){
        this.entityProducer = entityProducer;
    }
    public void setViewStart(long viewStart){
        this.viewStart = viewStart;
    }
    public void setEntitySeries(String entitySeries){
        this.entitySeries = entitySeries;
    }
    public void setViewTimeToFirstFrame(long viewTimeToFirstFrame){
        this.viewTimeToFirstFrame = viewTimeToFirstFrame;
    }
    public void setEntitySourceDomain(String entitySourceDomain){
        this.entitySourceDomain = entitySourceDomain;
    }
    public void setViewWatchTime(long viewWatchTime){
        this.viewWatchTime = viewWatchTime;
    }
    public void setEntitySourceDuration(String entitySourceDuration){
        this.entitySourceDuration = entitySourceDuration;
    }
    public void setViewerApplicationEngine(String viewerApplicationEngine){
        this.viewerApplicationEngine = viewerApplicationEngine;
    }
    public void setEntitySourceHeight(int entitySourceHeight){
        this.entitySourceHeight = entitySourceHeight;
    }
    public void setViewerApplicationName(String viewerApplicationName){
        this.viewerApplicationName = viewerApplicationName;
    }
    public void setEntitySourceHostname(String entitySourceHostname){
        this.entitySourceHostname = entitySourceHostname;
    }
    public void setViewerApplicationVersion(String viewerApplicationVersion){
        this.viewerApplicationVersion = viewerApplicationVersion;
    }
    public void setEntitySourceIsLive(boolean entitySourceIsLive){
        this.entitySourceIsLive = entitySourceIsLive;
    }
    /**
     * Accepts any object, and its runtime class then decides the JSON shape; null removes the key
     * again.
     */
    public void setViewerDeviceManufacturer(Object viewerDeviceManufacturer){
        this.viewerDeviceManufacturer = viewerDeviceManufacturer;
    }
    public void setEntitySourceMimeType(String entitySourceMimeType){
        this.entitySourceMimeType = entitySourceMimeType;
    }
    public void setViewerDeviceName(Object viewerDeviceName){
        this.viewerDeviceName = viewerDeviceName;
    }
    public void setEntitySourceUrl(String entitySourceUrl){
        this.entitySourceUrl = entitySourceUrl;
    }
    public void setViewerOsArchitecture(int viewerOsArchitecture){
        this.viewerOsArchitecture = viewerOsArchitecture;
    }
    public void setEntitySourceWidth(int entitySourceWidth){
        this.entitySourceWidth = entitySourceWidth;
    }
    public void setViewerOsFamily(String viewerOsFamily){
        this.viewerOsFamily = viewerOsFamily;
    }
    public void setEntityStreamType(String entityStreamType){
        this.entityStreamType = entityStreamType;
    }
    public void setViewerOsVersion(String viewerOsVersion){
        this.viewerOsVersion = viewerOsVersion;
    }
    public void setEntityVariantId(String entityVariantId){
        this.entityVariantId = entityVariantId;
    }
    public void setViewerTime(long viewerTime){
        this.viewerTime = viewerTime;
    }
    public void setEntityVariantName(String entityVariantName){
        this.entityVariantName = entityVariantName;
    }
    public void setViewerUserId(String viewerUserId){
        this.viewerUserId = viewerUserId;
    }
    /**
     * Free text: nothing here limits the event value to a known set of names.
     */
    public void setEvent(String event){
        this.event = event;
    }
    public void setPageLoadTime(long pageLoadTime){
        this.pageLoadTime = pageLoadTime;
    }
    public void setPageType(String pageType){
        this.pageType = pageType;
    }
}
