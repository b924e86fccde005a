package unnamed

/**
 * One tab of the notification centre: its title, whether it is the selected tab, whether all its
 * messages are read (no unseen ones), its tag (the type the list loads), the unseen count, its
 * icon and deep link.
 */
class TabItem(
    var title: String = "",
    var isSelected: Boolean = false,
    var isRead: Boolean = true,
    var tag: String = "",
    var unseenCount: Int = 0,
    var icon: String = "",
    var deeplink: String = ""
)
