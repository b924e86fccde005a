/*
 * Passes the local store's notification page for arguments 1 and 30 to the held value, doing
 * nothing while the value is null.
 */
package unnamed

import com.garlano.model.Notification

class NotificationLoadMore : Holder<List<Notification>>() {

    fun loadFirstPage() {
        value?.onItem(NotificationLocalStore.getNotificationPage(1, 30))
    }
}
