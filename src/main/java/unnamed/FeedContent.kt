/*
 * Holds one feed entry's like, comment, view and CCU counts, its like and VOD flags, its title,
 * thumbnail and video URLs, and its description, mapped from JSON keys through Gson's
 * SerializedName. Every field is nullable and defaults to null, so absent keys stay null. The
 * class is Serializable.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedContent(
        @SerializedName("is_like")
        val isLiked: Boolean? = null,
        @SerializedName("like_count")
        val likeCount: Int? = null,
        @SerializedName("comment_count")
        val commentCount: Int? = null,
        @SerializedName("view_count")
        val viewCount: Int? = null,
        @SerializedName("ccu_count")
        val ccuCount: Int? = null,
        @SerializedName("is_vod")
        val isVOD: Boolean? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("thumbnail_url")
        val thumbUrl: String? = null,
        @SerializedName("video_url")
        val videoUrl: String? = null,
        @SerializedName("description")
        val description: String? = null
) : Serializable
