/*
 * Gson model for a media record. Each JSON key comes from @SerializedName, so "published-date"
 * fills publishedDate, and @Expose keeps every field when Gson excludes unannotated fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaInfo{

    @SerializedName("director")
    @Expose
    private String director;

    @SerializedName("text")
    @Expose
    private String text;

    @SerializedName("artist")
    @Expose
    private String artist;

    /**
     * Object-typed fields take whatever JSON shape arrives, such as a string, number or map.
     */
    @SerializedName("published-date")
    @Expose
    private Object publishedDate;

    @SerializedName("upload")
    @Expose
    private Object upload;

    @SerializedName("price")
    @Expose
    private Object price;

    @SerializedName("country")
    @Expose
    private Object country;

    @SerializedName("genre")
    @Expose
    private Object genre;

    public String getDirector() {
        return director;
    }

}
