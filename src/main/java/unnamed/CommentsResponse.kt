package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the list; the empty default covers an absent field.
 */
class CommentsResponse {
    @SerializedName("comments")
    val comments: List<Comment> = ArrayList()

    // A rating's sub-comments come as data.list; a sub-comment just posted comes back as its own
    // id and author (the reply of addSubCommentRating carries it as its data).
    @SerializedName("data")
    private val page: Page? = null

    @SerializedName("id")
    private val id: String? = null

    @SerializedName("full_name")
    private val fullName: String? = null

    fun getData(): Page? = page
    fun getId(): String? = id
    fun getFullName(): String? = fullName

    class Page {
        @SerializedName("list")
        private val list: List<Comment>? = null

        fun getList(): List<Comment>? = list
    }

    /** One sub-comment under a rating: its author, text and time (epoch seconds). */
    class Comment {
        @SerializedName("id")
        private val id: String? = null

        @SerializedName("full_name")
        private val fullName: String? = null

        @SerializedName("comment")
        private val comment: String? = null

        @SerializedName("time")
        private val time: String? = null

        fun getId(): String? = id
        fun getFullName(): String? = fullName
        fun getComment(): String? = comment
        fun getTime(): String? = time
    }
}
