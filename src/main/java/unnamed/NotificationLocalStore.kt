package unnamed

import com.garlano.common.dataservice.local.OrmLiteDbHelper
import com.garlano.model.Notification
import java.sql.SQLException
import java.util.Calendar

/**
 * Local store for notifications; every method catches its own errors, so callers get empty or zero
 * results instead of exceptions.
 */
object NotificationLocalStore {

    @JvmStatic
    fun getUnreadCount(): Long {
        try {
            // Notifications older than 30 days are removed first, so they never count as unread; a
            // failed cleanup is logged and counting still goes ahead.
            deleteOldNotifications()
        } catch (e: Exception) {
            AppLogger.e("UserLocalData", e.message)
        }
        var count = 0L
        try {
            val notificationDao = OrmLiteDbHelper.factory.get().getNotificationDao()
            val qb = notificationDao?.queryBuilder()
            qb?.setCountOf(true)
            qb?.setWhere(qb.where().eq("isRead", 0))
            // Stays 0 when the DAO is null or the query fails.
            count = notificationDao?.countOf(qb?.prepare()) ?: 0
        } catch (e: Exception) {
            AppLogger.e("UserLocalData", e.message)
        }
        return count
    }

    @JvmStatic
    fun deleteOldNotifications() {
        val notificationDao = OrmLiteDbHelper.factory.get().getNotificationDao()
        val deleteBuilder = notificationDao?.deleteBuilder()
        try {
            val calendar = Calendar.getInstance()
            // Subtracting from DAY_OF_MONTH rolls over month boundaries, giving exactly 30 days
            // before now.
            calendar.add(Calendar.DAY_OF_MONTH, -30)
            val past30Days = calendar.timeInMillis
            deleteBuilder?.where()?.lt("time", past30Days)
            // Any SQLException here is swallowed, so a failed cleanup is silent.
            notificationDao?.delete(deleteBuilder?.prepare())
        } catch (e: SQLException) {
        }
    }

    @JvmStatic
    fun getNotificationPage(page: Int, size: Int): List<Notification> {
        var result = mutableListOf<Notification>()
        try {
            val notificationDao = OrmLiteDbHelper.factory.get().getNotificationDao()
            val qb = notificationDao?.queryBuilder()?.orderBy("time", false)
            val notifications = qb?.query()
            // With size 20 and page 2, items 20 to 39 are returned only when at least 40 rows
            // exist. A short final page therefore comes back empty unless it is page 1.
            result = notifications?.takeIf { it.size >= size * page }?.subList(size * (page - 1), size * page)?.toMutableList()
                    ?: kotlin.run {
                        // the first page keeps whatever was found, later pages past the end are empty
                        if (notifications != null && page <= 1) notifications
                        else mutableListOf<Notification>()
                    }
        } catch (e: SQLException) {
            AppLogger.e("UserLocalData", e.message)
        }
        return result
    }

    @JvmStatic
    fun saveNotification(notification: Notification?) {
        // A null notification is ignored.
        notification ?: return

        try {
            // createOrUpdate replaces a row with the same id, so saving the same notification
            // twice does not duplicate it.
            OrmLiteDbHelper.factory.get().getNotificationDao()?.createOrUpdate(notification)
        } catch (e: Exception) {
            AppLogger.e("UserLocalData", e.message)
        }
    }
}
