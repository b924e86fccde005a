/*
 * Holds one upcoming feed item read through Gson field names; it is serializable, and only its
 * start time is readable from outside. Equality, hash and text form all use the same six fields,
 * so two items with matching fields are equal and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeedUpcomingData(
    @SerializedName("id") private var id: String? = null,
    @SerializedName("thumbnail_url") private var thumbnailUrl: String? = null,
    @SerializedName("title") private var title: String? = null,
    @SerializedName("shop_link") private var shopLink: String? = null,
    @SerializedName("shop_name") private var shopName: String? = null,
    @SerializedName("start_time") private var startTime: String? = null

) : Serializable {
    fun getStartTime(): String? {
        return startTime
    }

    /**
     * Fields compare with Kotlin ==, so two nulls match and a null never matches a value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FeedUpcomingData) return false

        if (id != other.id) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (title != other.title) return false
        if (shopLink != other.shopLink) return false
        if (shopName != other.shopName) return false
        if (startTime != other.startTime) return false

        return true

    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null counting as 0; all
     * fields null gives 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shopLink?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedUpcomingData(id=$id, thumbnailUrl=$thumbnailUrl, title=$title, shopLink=$shopLink, shopName=$shopName, startTime=$startTime)"
    }

}
