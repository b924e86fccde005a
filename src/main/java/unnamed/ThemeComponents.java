/*
 * Gson model with five private string fields mapped to JSON keys of the same names. @Expose
 * matters only to a Gson that excludes unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ThemeComponents {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icons")
    @Expose
    private String icons;
    @SerializedName("progress")
    @Expose
    private String progress;
    @SerializedName("background")
    @Expose
    private String background;
    @SerializedName("buffer")
    @Expose
    private String buffer;

}
