/*
 * Holds one live stream in the server's JSON names, with each field bound by @SerializedName and
 * all but videoServiceType nullable. Alias getters expose the same fields under the names that
 * list screens, the viewer's action layer and the reminder read. The secondary constructor maps
 * those names back onto the JSON fields, so a stream built either way reads the same. Status
 * drives the behaviour: getPlayUrl, isActive, isEnded, isReplay and the flags built on them all
 * branch on its number. equals, hashCode and toString are written by hand over every constructor
 * field, private ones included.
 */
package unnamed

import android.os.Build
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Java serialization of the whole object requires each non-null nested value (PinnedProduct, the
 * DisplayImage elements, VideoData, GameDndInfo) to be serializable too, or writing it fails. The
 * private fields are reached from outside only through the getters below where one exists, and
 * through equals, hashCode and toString.
 */
class LiveStream(
    @SerializedName("deep_link") val deepLink: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("duration") private val duration: Int? = 0,
    @SerializedName("entity_id") val entityId: String? = "",
    @SerializedName("entity_playback_id") val entityPlaybackId: String? = "",
    @SerializedName("id") val id: String? = "",
    @SerializedName("image") var image: String? = "",
    @SerializedName("num_of_products") val numOfProducts: Int? = 0,
    @SerializedName("num_of_views") val numOfViews: Int? = 0,
    @SerializedName("room_name") val roomName: String? = "",
    @SerializedName("shop_link") val shopLink: String? = "",
    @SerializedName("shop_logo") val shopLogo: String? = "",
    @SerializedName("shop_name") var shopName: String? = "",
    @SerializedName("shop_type") private val shopType: Int? = 0,
    @SerializedName("shop_type_image") private val shopTypeImage: String? = "",
    @SerializedName("shop_external_id") val shopId: Int? = 0,
    @SerializedName("shop_fpt_id") val shopFptId: String? = "",
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("title") var title: String? = "",
    @SerializedName("video_playback_url") private var videoPlaybackUrl: String? = "",
    @SerializedName("video_url") var videoUrl: String? = "",
    @SerializedName("heart_reaction") var heartReaction: Int? = 0,
    @SerializedName("pinned_product") var pinnedProduct: PinnedProduct? = null,
    @SerializedName("display_images") var displayImages: List<DisplayImage>? = null,
    @SerializedName("total_shares") var totalShares: Int? = null,
    @SerializedName("total_followers") var totalFollowers: Int? = null,
    @SerializedName("is_following") var isFollowing: Int? = null,
    @SerializedName("video_service_type") private val videoServiceType: String = "",
    @SerializedName("video_data") private val videoData: VideoData? = null,
    @SerializedName("count_down") val countDown: Long? = null,
    @SerializedName("start_time") val startTime: Long? = null,
    @SerializedName("waiting_image") val waitingImage: String? = null,
    @SerializedName("game_dnd_info") val gameDndInfo: GameDndInfo? = null,
    @SerializedName("voucher_image") val voucherImage: String? = null,
    @SerializedName("total_voucher") val totalVoucher: Int? = null,
    @SerializedName("total_views") val totalViews: Int? = null,
    @SerializedName("livestream_type") val livestreamType: String? = ""
) : Serializable {


    // The list rows read the cover, the shop avatar and the two counts under these names.
    val coverUrl: String? get() = image
    // coverImage and coverUrl both return image, so setting image changes both at once.
    val coverImage: String? get() = image
    // The reminder's intent carries the stream's own link as its channel.
    val channelUrl: String? get() = deepLink
    val avatarUrl: String? get() = shopLogo
    // url calls getPlayUrl on every read, so it follows later changes to the mutable status and
    // videoUrl instead of keeping the address from parse time.
    val url: String get() = getPlayUrl()
    val reactionCount: Int? get() = heartReaction
    val viewerCount: Int? get() = numOfViews
    // The viewer's action layer reads the avatar and the counts under these names.
    val shopAvatar: String? get() = shopLogo
    val viewCount: Int? get() = numOfViews
    val productCount: Int? get() = numOfProducts
    val shareCount: Int? get() = totalShares
    // followStatus hands on the raw is_following number; nothing here turns it into a Boolean, so
    // readers compare it themselves.
    val followStatus: Int? get() = isFollowing
    // The chat room the viewer joins (the room client's slug) and the shop's chat id (the chat
    // screen opens a shop's conversation by its fpt id), as the action layer reads them.
    val roomId: String? get() = roomName
    val shopChatId: String? get() = shopFptId

    // A null id reads as "", so callers needing a non-null key get one, but a stream with no id
    // and one with an empty id then look alike.
    val idOrEmpty: String get() = id ?: ""

    /**
     * The list screens build and read a stream under the viewer's names: the sender is the shop
     * (its name in the description, its external id as shopId), the live or stream id is the id.
     */
    constructor(
        senderName: String? = null,
        senderExternalId: String? = null,
        senderType: String? = null,
        liveId: String? = null,
        itemSaleCount: Int? = null,
        streamId: String? = null,
        viewCount: Int? = null,
        title: String? = null,
        shopId: Int? = null
    ) : this(
        description = senderName,
        id = liveId ?: streamId,
        numOfProducts = itemSaleCount,
        numOfViews = viewCount,
        title = title,
        shopType = senderType?.toIntOrNull(),
        shopId = shopId ?: senderExternalId?.toIntOrNull()
    )

    // These read the secondary constructor's names back off the fields it filled, and on a parsed
    // stream they read the JSON fields directly. Worked: senderType "3" becomes shopType 3 and
    // reads back "3", but "abc" parses to null and reads back null; senderExternalId "0042"
    // becomes 42 and reads back "42"; a shopId of 7 wins over senderExternalId "9".
    val senderName: String? get() = description
    val senderExternalId: String? get() = shopId?.toString()
    val senderType: String? get() = shopType?.toString()
    // liveId and streamId both return id; the constructor stored liveId when given and streamId
    // only when liveId was null, so passing liveId "a" and streamId "b" reads "a" from both.
    val liveId: String? get() = id
    val streamId: String? get() = id
    val thumbnailUrl: String? get() = image

    // A null status matches neither number and counts as inactive; replay (5) and ended (6) are
    // not active.
    fun isActive(): Boolean = (status == 1 || status == 2)

    // The address depends on two inputs: whether the service type is exactly "wowza" with video
    // data present, and the status. In either source only status 5 picks the playback address;
    // status 2, any other number and null all pick the live one. Example: wowza with videoData and
    // status 5 gives videoData.playbackUrl(); service "" with status null gives videoUrl, or ""
    // when videoUrl is null.
    fun getPlayUrl(): String {
        // String equals is case-sensitive, so "Wowza", or "wowza" with a null videoData, falls to
        // the plain URL fields.
        val url = if (videoServiceType.equals("wowza") && videoData != null) {
            if (status == 2) {
                videoData.streamUrl()
            } else if (status == 5) {
                videoData.playbackUrl()
            } else {
                videoData.streamUrl()
            }
        } else {
            if (status == 2) {
                videoUrl ?: ""
            } else if (status == 5) {
                videoPlaybackUrl ?: ""
            } else {
                videoUrl ?: ""
            }
        }
        return if (Build.VERSION.SDK_INT < 21) url.replace("https", "http") else url
    }

    /** A replayed stream (status 5) is a VOD: its game shows only its rankings. */
    fun isVod(): Boolean = isReplay()

    /**
     * The stream's game runs (its short state's status 1 or 2, as the stream's detail brings it; a
     * reading: the game manager takes only 2 as a running game).
     */
    fun isGameActive(): Boolean = gameDndInfo?.status == 1 || gameDndInfo?.status == 2

    /** The stream's id is the game's session id (the game calls take it as session_id). */
    fun getSessionId(): String? = id

    // isActive (1 or 2), isReplay (5) and isEnded (6) test separate numbers, so a stream is at
    // most one of them; statuses such as 0, 3 or 4, and null, are none of them.
    fun isEnded(): Boolean = (status == 6)

    // isVod and isLive are both built on this test, so changing the replay number moves both.
    fun isReplay(): Boolean = (status == 5)

    /** A stream the server still counts down to (count_down seconds left) has not started yet. */
    val isUpcoming: Boolean get() = (countDown ?: 0L) > 0L

    /** Every status but replay plays the live address (getPlayUrl), so the players treat it as live. */
    val isLive: Boolean get() = !isReplay()

    /** The stream's type as a number (livestream_type); the player waits longer before type 1. */
    val streamType: Int? get() = livestreamType?.toIntOrNull()

    /** The stream once it has ended (status 6); null while it runs. */
    val finishInfo: LiveStream? get() = takeIf { isEnded() }


    // status, title and the other var fields take part, so changing one after the object is placed
    // in a HashSet or used as a HashMap key leaves it stored under its old hash. The derived
    // getters add nothing here, since they only reread these fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // LiveStream is final, so this type check accepts only LiveStream itself and equality
        // stays symmetric.
        if (other !is LiveStream) return false

        if (deepLink != other.deepLink) return false
        if (description != other.description) return false
        if (duration != other.duration) return false
        if (entityId != other.entityId) return false
        if (entityPlaybackId != other.entityPlaybackId) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (numOfProducts != other.numOfProducts) return false
        if (numOfViews != other.numOfViews) return false
        if (roomName != other.roomName) return false
        if (shopLink != other.shopLink) return false
        if (shopLogo != other.shopLogo) return false
        if (shopName != other.shopName) return false
        if (shopType != other.shopType) return false
        if (shopTypeImage != other.shopTypeImage) return false
        if (shopId != other.shopId) return false
        if (shopFptId != other.shopFptId) return false
        if (status != other.status) return false
        if (title != other.title) return false
        if (videoPlaybackUrl != other.videoPlaybackUrl) return false
        if (videoUrl != other.videoUrl) return false
        if (heartReaction != other.heartReaction) return false
        if (pinnedProduct != other.pinnedProduct) return false
        if (displayImages != other.displayImages) return false
        if (totalShares != other.totalShares) return false
        if (totalFollowers != other.totalFollowers) return false
        if (isFollowing != other.isFollowing) return false
        if (videoServiceType != other.videoServiceType) return false
        if (videoData != other.videoData) return false
        if (countDown != other.countDown) return false
        if (startTime != other.startTime) return false
        if (waitingImage != other.waitingImage) return false
        if (gameDndInfo != other.gameDndInfo) return false
        if (voucherImage != other.voucherImage) return false
        if (totalVoucher != other.totalVoucher) return false
        if (totalViews != other.totalViews) return false
        if (livestreamType != other.livestreamType) return false

        return true
    }

    // Folds the same fields as equals in the same order with the usual 31 multiplier, a null
    // counting as 0, so equal streams hash equal. videoServiceType is non-null and needs no
    // fallback.
    override fun hashCode(): Int {
        var result = deepLink?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (entityPlaybackId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (numOfProducts?.hashCode() ?: 0)
        result = 31 * result + (numOfViews?.hashCode() ?: 0)
        result = 31 * result + (roomName?.hashCode() ?: 0)
        result = 31 * result + (shopLink?.hashCode() ?: 0)
        result = 31 * result + (shopLogo?.hashCode() ?: 0)
        result = 31 * result + (shopName?.hashCode() ?: 0)
        result = 31 * result + (shopType?.hashCode() ?: 0)
        result = 31 * result + (shopTypeImage?.hashCode() ?: 0)
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (shopFptId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (videoPlaybackUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (heartReaction?.hashCode() ?: 0)
        result = 31 * result + (pinnedProduct?.hashCode() ?: 0)
        result = 31 * result + (displayImages?.hashCode() ?: 0)
        result = 31 * result + (totalShares?.hashCode() ?: 0)
        result = 31 * result + (totalFollowers?.hashCode() ?: 0)
        result = 31 * result + (isFollowing?.hashCode() ?: 0)
        result = 31 * result + videoServiceType.hashCode()
        result = 31 * result + (videoData?.hashCode() ?: 0)
        result = 31 * result + (countDown?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (waitingImage?.hashCode() ?: 0)
        result = 31 * result + (gameDndInfo?.hashCode() ?: 0)
        result = 31 * result + (voucherImage?.hashCode() ?: 0)
        result = 31 * result + (totalVoucher?.hashCode() ?: 0)
        result = 31 * result + (totalViews?.hashCode() ?: 0)
        result = 31 * result + (livestreamType?.hashCode() ?: 0)
        return result
    }

    // The text is labelled LiveStreamEntity, not LiveStream, and prints every field including the
    // private URL fields, so any text matching on it must use that label.
    override fun toString(): String {
        return "LiveStreamEntity(deepLink=$deepLink, description=$description, duration=$duration, " +
                "entityId=$entityId, entityPlaybackId=$entityPlaybackId, id=$id, image=$image, " +
                "numOfProducts=$numOfProducts, numOfViews=$numOfViews, roomName=$roomName, shopLink=$shopLink, " +
                "shopLogo=$shopLogo, shopName=$shopName, shopType=$shopType, shopTypeImage=$shopTypeImage, " +
                "shopId=$shopId, shopFptId=$shopFptId, status=$status, title=$title, videoPlaybackUrl=$videoPlaybackUrl, " +
                "videoUrl=$videoUrl, heartReaction=$heartReaction, pinnedProduct=$pinnedProduct, " +
                "displayImages=$displayImages, totalShares=$totalShares, totalFollowers=$totalFollowers, " +
                "isFollowing=$isFollowing, videoServiceType=$videoServiceType, videoData=$videoData, " +
                "countDown=$countDown, startTime=$startTime, waitingImage=$waitingImage, " +
                "gameDndInfo=$gameDndInfo, voucherImage=$voucherImage, totalVoucher=$totalVoucher, " +
                "totalViews=$totalViews, livestreamType=$livestreamType)"
    }

    // The empty companion object gives a LiveStream.Companion type that other code can hang
    // extension functions or factories on.
    companion object
}
