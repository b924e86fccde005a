/*
 * Gson model for image metadata read from the keys "w", "h" and "image_type".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ImageInfo {
    @SerializedName("w")
    public int width;
    @SerializedName("h")
    public int height;
    @SerializedName("image_type")
    public String imageType;
}
