/*
 * Gson model for a shop with value equality. equals, hashCode and toString all cover the same
 * seventeen fields, private ones included, so two responses with equal field values are equal and
 * hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ShopResponse {
    @SerializedName("id")
    private var id: Int = 0

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("fpt_id")
    var fptId: Int = 0

    @SerializedName("shop_background")
    private var shopBackground: String? = null

    @SerializedName("shop_logo")
    var shopLogo: String? = null

    @SerializedName("shop_cover")
    private var shopCover: String? = null

    @SerializedName("shop_status")
    private var shopStatus: Int = 0

    @SerializedName("is_shop_plus")
    var shopPlus: Boolean = false

    @SerializedName("shop_type")
    var shopType: Int = 0

    @SerializedName("store_level")
    var storeLevel: Int = 0

    @SerializedName("follower")
    var follower: Double = 0.0

    @SerializedName("rating")
    var rating: Number? = null

    @SerializedName("products")
    var products: List<SearchProductItem>? = null

    @SerializedName("click_tracking_url")
    var clickTrackingUrl: String? = null

    @SerializedName("impression_tracking_url")
    var impressionTrackingUrl: String? = null

    @SerializedName("system_url")
    var systemUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ShopResponse) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (fptId != other.fptId) return false
        if (shopBackground != other.shopBackground) return false
        if (shopLogo != other.shopLogo) return false
        if (shopCover != other.shopCover) return false
        if (shopStatus != other.shopStatus) return false
        if (shopPlus != other.shopPlus) return false
        if (shopType != other.shopType) return false
        if (storeLevel != other.storeLevel) return false
        // compareTo matches Double.equals: it treats NaN as equal to itself and 0.0 as different
        // from -0.0. This keeps it consistent with follower.hashCode.
        if (follower.compareTo(other.follower) != 0) return false
        // Number equality goes by type as well as value, so an Int 4 and a Double 4.0 differ.
        if (rating != other.rating) return false
        // Lists compare element by element, so product order matters and SearchProductItem's own
        // equals decides each pair.
        if (products != other.products) return false
        if (clickTrackingUrl != other.clickTrackingUrl) return false
        if (impressionTrackingUrl != other.impressionTrackingUrl) return false
        if (systemUrl != other.systemUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field in with multiplier 31, wrapping on Int overflow. Null strings, rating
        // and products hash to 0 through Kotlin's nullable hashCode. So id 2 with a null code
        // gives 2 * 31 + 0 = 62 after two steps.
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fptId
        result = 31 * result + shopBackground.hashCode()
        result = 31 * result + shopLogo.hashCode()
        result = 31 * result + shopCover.hashCode()
        result = 31 * result + shopStatus
        // A Boolean contributes 1 or 0.
        result = 31 * result + (if (shopPlus) 1 else 0)
        result = 31 * result + shopType
        result = 31 * result + storeLevel
        result = 31 * result + follower.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + clickTrackingUrl.hashCode()
        result = 31 * result + impressionTrackingUrl.hashCode()
        result = 31 * result + systemUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // Labels each value with its JSON key rather than the property name, under the prefix
        // SDCSearchViewRes.
        return "SDCSearchViewRes(id=$id," +
                " code=$code," +
                " name=$name," +
                " fpt_id=$fptId," +
                " shop_background=$shopBackground," +
                " shop_logo=$shopLogo," +
                " shop_cover=$shopCover," +
                " shop_status=$shopStatus," +
                " is_shop_plus=$shopPlus," +
                " shop_type=$shopType," +
                " store_level=$storeLevel," +
                " follower=$follower," +
                " rating=$rating," +
                " products=$products," +
                " click_tracking_url=$clickTrackingUrl," +
                " impression_tracking_url=$impressionTrackingUrl," +
                " system_url=$systemUrl)"
    }
}
