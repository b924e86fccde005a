package unnamed;

import java.io.Serializable;

public class MediaEntity extends ApiEntity
{
    @SerializedField("media_url")
    public String mediaUrl;
    
    @SerializedField("id_str")
    public String mediaIdStr;
    
    @SerializedField("video_info")
    public VideoInfo videoInfo;
    @SerializedField("media_url_https")
    public String mediaUrlHttps;
    @SerializedField("ext_alt_text")
    public String extAltText;
    @SerializedField("sizes")
    public MediaSizes sizes;
    @SerializedField("type")
    public String type;
    /**
     * A primitive long, so it stays 0 if never assigned, while the string form stays null.
     */
    @SerializedField("source_status_id")
    public long sourceStatusId;
    @SerializedField("source_status_id_str")
    public String sourceStatusIdStr;
    @SerializedField("id")
    public long mediaId;
    
    public static class MediaSizes implements Serializable
    {
        @SerializedField("medium")
        public MediaSize medium;
        @SerializedField("thumb")
        public MediaSize thumb;
        @SerializedField("small")
        public MediaSize small;
        @SerializedField("large")
        public MediaSize large;
    }
    
    public static class MediaSize implements Serializable
    {
        @SerializedField("w")
        public int width;
        @SerializedField("resize")
        public String resize;
        @SerializedField("h")
        public int height;
    }
}
