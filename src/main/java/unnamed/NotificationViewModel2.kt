/*
 * Exposes one notification's text, type label, icon and relative time for data binding. The
 * constructor fills a type-to-label map and a type-to-icon map from the context. The getters look
 * up notification.type in these maps and fall back to "" or null. setNotification swaps the
 * notification and calls notifyChange, so bound views re-read every getter.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.garlano.R
import com.garlano.model.Notification

class NotificationViewModel2 : BaseObservable {


    var notification: Notification?  = null
        private set
    val context: Context?
    var titles: MutableMap<String?, String>? = null
    var icons: MutableMap<String?, Drawable>? = null

    constructor(mContext: Context?, mNotification: Notification?) {
        context = mContext
        notification = mNotification
        initTitles()
        initIcons()
    }


    /**
     * Returns the notification's content field, or "" when the notification or its content is
     * missing.
     */
    val title: String
        get() = if (notification != null && notification?.content != null) notification?.content!! else ""

    /**
     * Returns the notification's imgUrl, or "" when missing.
     */
    val content: String
        get() = if (notification != null && notification?.imgUrl != null) notification?.imgUrl!! else ""

    val typeLabel: String
        get() = if (notification != null && titles != null && titles?.get(notification?.type) != null) titles?.get(notification?.type)!! else ""

    /**
     * With a notification, an unknown type gives null. The ic_shop drawable is returned only when
     * there is no notification and a context exists.
     */
    val icon: Drawable?
        get() = if (notification != null)
            if (icons != null)
                icons!![notification?.type]
            else null
        else if (context != null)
            ContextCompat.getDrawable(context, R.drawable.ic_shop)
        else
            null

    /**
     * The null check means labels are built only once. Without a context, every label is "".
     */
    fun initTitles() {
        if (titles == null) {
            titles = HashMap()
            titles?.put(Notification.EnumNotification.COMMENT.value, context?.getString(R.string.notification_comment) ?: "")
            titles?.put(Notification.EnumNotification.SHOP.value, context?.getString(R.string.notification_shop) ?: "")
            titles?.put(Notification.EnumNotification.ORDER.value, context?.getString(R.string.notification_order) ?: "")
            titles?.put(Notification.EnumNotification.EVENT.value, context?.getString(R.string.notification_event) ?: "")
        }
    }

    /**
     * Without a context the map stays empty, so icon returns null for every type. ORDER and EVENT
     * share the same drawable.
     */
    fun initIcons() {
        if (icons == null) {

            icons = HashMap()

            if (context != null) {
                val iconComment = ContextCompat.getDrawable(context, R.drawable.ic_comment_red)
                if (iconComment != null)
                    icons?.put(Notification.EnumNotification.COMMENT.value, iconComment)
            }

            if (context != null) {
                val iconShop = ContextCompat.getDrawable(context, R.drawable.ic_shop)
                if (iconShop != null)
                    icons?.put(Notification.EnumNotification.SHOP.value, iconShop)
            }

            if (context != null) {
                val iconOrder = ContextCompat.getDrawable(context, R.drawable.ic_donhang_red)
                if (iconOrder != null)
                    icons?.put(Notification.EnumNotification.ORDER.value, iconOrder)
            }


            if (context != null) {
                val iconEvent = ContextCompat.getDrawable(context, R.drawable.ic_donhang_red)
                if (iconEvent != null)
                    icons?.put(Notification.EnumNotification.EVENT.value, iconEvent)
            }
        }
    }

    fun setNotification(notification: Notification?) {
        this.notification = notification
        notifyChange()
    }

    /**
     * The time is multiplied by 1000 and passed as a decimal string. Any exception is swallowed,
     * leaving "".
     */
    val timeAgo: String
        get() {
            var timeAgo = ""
            try {
                if (notification != null && notification?.time != null) {
                    timeAgo = DateUtils.formatTimeAgo((notification?.time!! * 1000L).toString()) ?: ""
                }
            } catch (e: Exception) {
            }

            return timeAgo
        }

}
