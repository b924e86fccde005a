/*
 * Exposes display strings for one notification message to data-binding layouts. updateNotification
 * swaps the message and calls notifyChange so bound properties are read again. Every getter
 * returns an empty string when no message is set.
 */
package unnamed

import android.content.Context

import androidx.databinding.BaseObservable

import com.garlano.user.model.NotifyMessage

class NotifyItemViewModel(private val context: Context, private var notification: NotifyMessage?) : BaseObservable() {

    fun updateNotification(notification: NotifyMessage?) {
        this.notification = notification
        notifyChange()
    }

    val title: String
        get() {
            // If a message exists but its data or content is null, toString on that null yields
            // the text "null", not an empty string.
            return if (notification != null) this.notification?.data?.content.toString() else ""
        }

    val subtitle: String
        get() {
            return if (notification != null) this.notification?.data?.productTitle.toString() else ""
        }

    val priceText: String
        get() {
            // A null formatting result falls back to "0", and the vnd string resource is always
            // appended after the number.
            return if (notification != null)
                (NumberFormatter2.formatNumericString(this.notification?.data?.productTotal) ?: "0") + context.getString(R.string.vnd)
            else ""
        }

    val amountText: String
        get() {
            var result = ""
            try {
                if (notification != null) {
                    // createdTime is turned into a Long and back into a String before formatting.
                    // A null at any step leaves dateText null, which the string template renders
                    // as "null".
                    val dateText =
                        notification?.createdTime?.toLong()?.toString()?.let { DateUtils.formatter.formatTime(it, true) }
                    result = "$dateText"
                }
            } catch (e: Exception) {
                // An exception from conversion or formatting leaves the result as an empty string.
                e.printStackTrace()
            }
            return result
        }

    val timestamp: String
        get() = if (notification != null) notification?.data?.title.toString() else ""

    val description: String
        get() {
            if (notification != null && notification?.data != null)
                return notification?.data?.image ?: ""
            return ""
        }

}
