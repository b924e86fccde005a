package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the list; the empty default covers an absent field.
 */
class CommentsResponse {
    @SerializedName("comments")
    val comments: List<Comment> = ArrayList()
}
