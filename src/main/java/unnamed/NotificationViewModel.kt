/*
 * Exposes a nullable Notification to data binding as display values: its content, image URL,
 * formatted time and read flag, each falling back to "" or 0 when the notification or field is
 * null.
 */
package unnamed

import android.content.Context
import androidx.databinding.BaseObservable
import com.garlano.model.Notification

class NotificationViewModel(val mContext: Context, notification: Notification?) : BaseObservable() {
    /**
     * Replacing it calls notifyChange, so every bound getter is read again.
     */
    var notification: Notification? = notification
        set(value) {
            field = value
            notifyChange()
        }

    fun getIdText(): String {
        return if (notification != null) notification!!.content.toString() else ""
    }

    fun getContent(): String {
        return if (notification != null && notification!!.imgUrl != null) notification!!.imgUrl!! else ""
    }

    fun getFormattedPrice(): String {
        var timeValue = ""
        try {
            if (notification != null) {
                // A null time gives "" here; a non-numeric time throws and the
                // catch leaves "".
                timeValue = notification!!.time?.let { formatter.format(it.toLong()) }?.toString() ?: ""
            }
        } catch (exc: Exception) {

        }
        return timeValue
    }

    fun getCount(): Int {
        // Returns the isRead value itself as the count.
        return if (notification != null && notification!!.isRead != null) notification!!.isRead!!
        else 0
    }
}
