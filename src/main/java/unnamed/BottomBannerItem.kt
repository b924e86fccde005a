/*
 * Gson model for one banner entry: each snake_case JSON key maps to a nullable string, with dates
 * kept as raw text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BottomBannerItem(
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("banner_id")
    val bannerId: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null
) {
    /**
     * The printed label reads BottomBanners rather than the class name.
     */
    override fun toString(): String {
        return "BottomBanners(imgUrl=$imgUrl, deepLink=$deepLink, position=$position, startDate=$startDate, bannerId=$bannerId, endDate=$endDate)"
    }
}
