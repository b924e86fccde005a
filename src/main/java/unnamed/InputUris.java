/*
 * Gson model with two exposed JSON fields: primaryInputUri as a string and secondaryInputUri as an
 * untyped Object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputUris {

    @SerializedName("primaryInputUri")
    @Expose
    private String primaryInputUri;
    @SerializedName("secondaryInputUri")
    @Expose
    private Object secondaryInputUri;

}
