/*
 * Receives refreshed notification items with their notify type, and separately receives updated
 * tab extras.
 */
package unnamed

interface ListCallback {
    fun onItemsUpdated(result: List<NotificationItem>, typeNotify: Int)
    fun onExtrasUpdated(extras: List<TabItem>)
}
