/*
 * Plain holder for one notification card's display fields. Every field has a default, so it can be
 * built with no arguments; listImage and star cannot change afterwards.
 */
package unnamed

class NotificationCard(
    var isShowProgress: Boolean = false,
    var progressActive: Int = 0,
    var isRead: Boolean = false,
    var titleStatusCard: String = "",
    var timeUpdateCard: Long = 0,
    var incrementID: String = "",
    var totalPrice: String = "",
    val listImage: List<String> = ArrayList(),
    var content: String = "",
    var imageProduct: String = "",
    var contentURL: String = "",
    val star: Int = 0,
    var messageID: String = ""
)
