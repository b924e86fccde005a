package unnamed

/**
 * Every field defaults to an empty value, so partial data still builds. Counts and star are
 * strings, and the last four fields can change in place.
 */
class CommentItem(
    val avatarUser: String = "",
    val nameUser: String = "",
    val timeUpdate: String = "",
    val titleComment: String = "",
    val star: String = "",
    val comment: String = "",
    val listImage: List<String> = ArrayList(),
    val ratingID: String = "",
    val commentAble: Boolean = false,
    var listSubComment: List<SubCommentItem> = ArrayList(),
    var countLike: String = "",
    var isLikeStatus: String = "",
    var totalComment: String = ""
)
