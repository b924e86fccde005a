/*
 * Holds one shop brand entry read from JSON by Gson, with value equality over all six fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ShopBrand(
        @SerializedName("img_url")
        var imgUrl: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("deep_link")
        var deepLink: String? = null,
        @SerializedName("position")
        var position: String? = null,
        @SerializedName("start_date")
        var startDate: String? = null,
        @SerializedName("end_date")
        var endDate: String? = null
) {
    /**
     * Two brands are equal when every field matches, with nulls counting as equal to each other;
     * this must stay in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopBrand) return false
        val otherBrand = other as ShopBrand
        if (imgUrl != otherBrand.imgUrl) {
            return false
        }
        if (title != otherBrand.title) {
            return false
        }
        if (deepLink != otherBrand.deepLink) {
            return false
        }
        if (position != otherBrand.position) {
            return false
        }
        if (startDate != otherBrand.startDate) {
            return false
        }
        return if (endDate != otherBrand.endDate) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Null fields add 0 and each step multiplies by 31: with only title "a" set, the title
        // step gives 97, and four more steps make 97·31⁴ = 89581537; larger values wrap on Int
        // overflow.
        var result = imgUrl?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is prefixed "Shopbrands" and lists every field, with nulls printed as null.
     */
    override fun toString(): String {
        return "Shopbrands(imgUrl=$imgUrl, title=$title, deepLink=$deepLink, position=$position, startDate=$startDate, endDate=$endDate)"
    }


}
