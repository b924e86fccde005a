package unnamed

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Filled from JSON through SerializedName, and Serializable so it can be passed whole.
 */
class FeedEntity : Serializable {
    @SerializedName("feed_id")
    val feedID: String? = null

    @SerializedName("type")
    val type: Int? = null

    @SerializedName("header")
    val header: FeedHeader? = null

    @SerializedName("content")
    val content: FeedContent? = null

    @SerializedName("upcoming_data")
    val upcomingData: FeedUpcomingData? = null

    /**
     * Although private, comments still takes part in equals, hashCode and toString.
     */
    @SerializedName("comments")
    private val comments: List<String>? = null

    @SerializedName("product_list")
    val productList: List<FeedProduct>? = null

    @SerializedName("upcoming_list")
    val upcomingList: List<UpcomingObject>? = null

    @SerializedName("hot_list")
    val hotList: List<UpcomingObject>? = null

    /**
     * These flags have no SerializedName and are set locally, yet they affect equality.
     */
    var isPlayVideo: Boolean = false

    var isRemind: Boolean = false

    val typeName: String
        get() {
            // A null or unrecognised type falls through to "upcoming_detail".
            val typeKey = when (type) {
                LIVE -> "live"
                PLAYBACK -> "playback"
                COMING_SOON -> "coming_soon"
                else -> "upcoming_detail"
            }
            return typeKey
        }

    fun isLive() = type == LIVE

    // The list screens read the feed under the names of the older live model: the feed id is the
    // live id, the type its live type and status, the header the shop and the content its info.
    val id: String? get() = feedID
    val liveId: String? get() = feedID
    val liveType: Int? get() = type
    val liveStatus: Int? get() = type
    val products: List<FeedProduct>? get() = productList
    val shop: FeedHeader? get() = header
    val liveInfo: FeedContent? get() = content
    val upcomingItems: List<UpcomingObject>? get() = upcomingList
    // The strip's see-more card opens this feed's stream with its product list.
    val seeMoreTarget: String? get() = feedID

    /** Marks the row as the one whose video plays. */
    fun setFlag(flag: Boolean) {
        isPlayVideo = flag
    }

    /**
     * Equality covers every field, including the mutable isPlayVideo and isRemind. Toggling either
     * one changes equality and the hash, so avoid doing so while the entity sits in a hash-based
     * collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedEntity) return false

        if (feedID != other.feedID) return false
        if (type != other.type) return false
        if (header != other.header) return false
        if (content != other.content) return false
        if (upcomingData != other.upcomingData) return false
        if (comments != other.comments) return false
        if (productList != other.productList) return false
        if (upcomingList != other.upcomingList) return false
        if (hotList != other.hotList) return false
        if (isPlayVideo != other.isPlayVideo) return false
        return isRemind == other.isRemind
    }


    /**
     * This must hash the same fields as equals does, in order to keep the
     * equal-objects-equal-hashes contract.
     */
    override fun hashCode(): Int {
        var result = feedID?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (upcomingData?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (productList?.hashCode() ?: 0)
        result = 31 * result + (upcomingList?.hashCode() ?: 0)
        result = 31 * result + (hotList?.hashCode() ?: 0)
        result = 31 * result + if (isPlayVideo) 1 else 0
        result = 31 * result + if (isRemind) 1 else 0
        return result
    }

    override fun toString(): String {
        return "FeedEntity(feedID=$feedID, type=$type, header=$header, content=$content, upcomingData=$upcomingData, comments=$comments, productList=$productList, upcomingList=$upcomingList, hotList=$hotList, isPlayVideo=$isPlayVideo, isRemind=$isRemind)"
    }

    companion object {
        private const val LIVE = 1
        private const val PLAYBACK = 2
        private const val COMING_SOON = 3
    }
}
