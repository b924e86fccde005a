/*
 * Gson model of a response envelope: each field is filled from the JSON key named in its
 * SerializedName annotation, and only the list of video entries is readable from outside.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ApiResponse4 {
    @SerializedName("version")
    @Expose
    private int version;
    @SerializedName("datetime")
    @Expose
    private String datetime;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("data")
    @Expose
    private List<VideoData> data = null;


    /**
     * Returns null when the parsed JSON carried no "data" key, because the field starts out null.
     */
    public List<VideoData> getData() {
        return data;
    }




}
