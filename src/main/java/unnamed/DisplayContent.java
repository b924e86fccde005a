/*
 * Gson model with two string fields, read and written under the JSON names display and content.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayContent {
    @SerializedName("display")
    @Expose
    private String display;

    @SerializedName("content")
    @Expose
    private String content;
}
