/*
 * Describes one upcoming shop item read from JSON by Gson, and it can be written with Java
 * serialization. Value equality and hashing cover all eleven properties, including the local
 * isAlarm flag. Every property is mutable, so changing any one alters both the equality and the
 * hash.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpcomingObject : Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("shop_external_id")
    var shopExternalId: String? = null

    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("shop_link")
    var shopLink: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("shop_logo")
    var shopLogo: String? = null

    @SerializedName("shop_name")
    var shopName: String? = null

    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("view_count")
    var viewCount: Int? = null

    /**
     * Has no SerializedName, so Gson matches it by the name isAlarm; it starts false.
     */
    var isAlarm: Boolean = false // whether an alarm is set for this item

    /**
     * Checks fields in declaration order and stops at the first mismatch; two items that differ
     * only in isAlarm are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpcomingObject) return false
        val pc = other as UpcomingObject
        if (id != pc.id) {
            return false
        }
        if (shopExternalId != pc.shopExternalId) {
            return false
        }
        if (thumbnailUrl != pc.thumbnailUrl) {
            return false
        }
        if (title != pc.title) {
            return false
        }
        if (shopLink != pc.shopLink) {
            return false
        }
        if (description != pc.description) {
            return false
        }
        if (shopLogo != pc.shopLogo) {
            return false
        }
        if (shopName != pc.shopName) {
            return false
        }
        if (startTime != pc.startTime) {
            return false
        }
        if (viewCount != pc.viewCount) {
            return false
        }
        return if (isAlarm != pc.isAlarm) {
            false
        } else true
    }

    /**
     * Uses the same field order and 31-multiplier scheme as ShopBrand. isAlarm adds 1 or 0, so two
     * items differing only in that flag have hashes exactly 1 apart. Changing any field after
     * storing the item in a hash-based set or map leaves it filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (shopExternalId?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (shopLink?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (viewCount?.hashCode() ?: 0)
        result = 31 * result + (if (isAlarm) 1 else 0)
        return result
    }

    override fun toString(): String {
        // shopExternalId is printed under the label shopId.
        return "UpcomingObject(id=$id, shopId=$shopExternalId, thumbnailUrl=$thumbnailUrl, title=$title, shopLink=$shopLink, description=$description, shopLogo=$shopLogo, shopName=$shopName, startTime=$startTime, viewCount=$viewCount, isAlarm=$isAlarm)"
    }


}
