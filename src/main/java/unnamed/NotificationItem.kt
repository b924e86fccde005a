package unnamed

/**
 * One row of the notification centre's list. type is one of NotificationAdapter's view types
 * (1, a notification card, unless set); tag is the group title a header row stands for; card
 * holds the notification a card row shows.
 */
class NotificationItem(
    var type: Int = 1,
    var tag: String = "",
    var card: NotificationCard = NotificationCard(),
    var flashSaleProducts: List<ItemFlashSale> = ArrayList()
)
