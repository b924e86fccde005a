/*
 * Holds one comment for display; counts, rating and time are kept as strings, and like and reply
 * data stay mutable.
 */
package unnamed

class CommentItem(
    val commentId: String = "",
    val userName: String = "",
    val avatarUrl: String = "",
    val content: String = "",
    val star: String = "",
    val time: String = "",
    val imageUrls: List<String> = ArrayList(),
    val title: String = "",
    var likeCount: String = "",
    var subComments: MutableList<SubCommentItem> = ArrayList(),
    var liked: String = "",
    var subCommentCount: String = "0",
    val hasReply: Boolean = false
) {
    /**
     * These start empty and are set after construction.
     */
    var reply: String = ""
    var replyDate: String = ""
    var senderComment: String = ""
}
