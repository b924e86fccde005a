/*
 * Gson-mapped banner entry whose six nullable string fields define equality, hashing and the
 * printed form.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TopBanner(@SerializedName("img_url") val imgUrl: String? = null,
                @SerializedName("deep_link") val deepLink: String? = null,
                @SerializedName("banner_id") val bannerId: String? = null,
                @SerializedName("position") val position: String? = null,
                @SerializedName("start_date") val startDate: String? = null,
                @SerializedName("end_date") val endDate: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopBanner) return false

        // Compares field by field with null-aware equality, so two banners that have the same
        // fields null are equal.
        if (imgUrl != other.imgUrl) return false
        if (deepLink != other.deepLink) return false
        if (bannerId != other.bannerId) return false
        if (position != other.position) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier and uses 0 for null, matching equals: a
        // banner with all fields null hashes to 0, and one with only bannerId set hashes to that
        // string's hash times 31 cubed.
        var result = imgUrl?.hashCode() ?: 0
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (bannerId?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TopBanners(imgUrl=$imgUrl, deepLink=$deepLink, bannerId=$bannerId, position=$position, startDate=$startDate, endDate=$endDate)"
    }

}
