/*
 * Gson model of one video record: each field is filled from the JSON key named in its
 * SerializedName. The Expose marks matter only when Gson is built to exclude unexposed fields.
 * Implementing Serializable lets an instance be passed whole through Java serialization, which
 * also requires ExtendData and SubtitleTrack to be serializable. Only some fields have accessors,
 * and the two stream addresses use accessor names without the get prefix.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class VideoData implements java.io.Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;
    @SerializedName("ingestMetadataId")
    @Expose
    private String ingestMetadataId;
    @SerializedName("adminUserId")
    @Expose
    private String adminUserId;
    @SerializedName("poster")
    @Expose
    private String poster;
    /**
     * Int fields default to 0 when their key is missing, so a zero count or status cannot be told
     * apart from an absent one.
     */
    @SerializedName("view")
    @Expose
    private int view;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("metadata")
    @Expose
    private List<Object> metadata = null;
    @SerializedName("extendData")
    @Expose
    private ExtendData extendData;
    @SerializedName("subtitle")
    @Expose
    private List<SubtitleTrack> subtitle = null;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    @SerializedName("ownerEmail")
    @Expose
    private String ownerEmail;
    @SerializedName("ownerAvatar")
    @Expose
    private String ownerAvatar;
    @SerializedName("ownerFullName")
    @Expose
    private String ownerFullName;

    public String getDescription() {
        return description;
    }

    public ExtendData getExtendData() {
        return extendData;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /** The live stream's address ("stream_url"), for streams served by wowza. */
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;

    /** The recorded stream's address ("playback_url"), for replays served by wowza. */
    @SerializedName("playback_url")
    @Expose
    private String playbackUrl;

    /**
     * Because this accessor has no get prefix, bean-style tools that look for getters will not
     * find this property.
     */
    public String streamUrl() {
        return streamUrl;
    }

    public String playbackUrl() {
        return playbackUrl;
    }
}
