/*
 * Gson model for one banner image; absent JSON fields keep their empty-string or 0.0 defaults, and
 * only src2x, src3x and ratio are readable outside.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BannerImage {
    @SerializedName("name")
    private var name = ""

    @SerializedName("src1x")
    private var src1x = ""

    @SerializedName("src2x")
    var src2x = ""
        private set

    @SerializedName("src3x")
    var src3x = ""
        private set

    @SerializedName("ratio")
    var ratio = 0.0
        private set
}
