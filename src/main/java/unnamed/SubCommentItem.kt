package unnamed

/**
 * One reply under a rating comment, as RatingAdapter2 shows it; time is in epoch seconds.
 */
class SubCommentItem(
    val userName: String = "",
    val content: String = "",
    val time: String = "",
    val avatarUrl: String = "",
    val id: String = ""
)
