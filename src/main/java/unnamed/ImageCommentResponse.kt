package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The images of a product's ratings: each with its full and thumbnail address, its media type and
 * the rating (id, text, stars) it belongs to.
 */
class ImageCommentResponse {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("list")
        val list: List<Image>? = null
    }

    class Image {
        @SerializedName("url")
        val url: String = ""

        @SerializedName("thumbnail")
        val thumbnail: String = ""

        @SerializedName("type")
        val type: String = ""

        @SerializedName("comment_id")
        val commentId: String = ""

        @SerializedName("content")
        val content: String = ""

        @SerializedName("star")
        val star: String = ""
    }
}
