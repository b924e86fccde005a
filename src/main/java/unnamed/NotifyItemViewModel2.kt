/*
 * Exposes one notification's fields as display strings and a read flag for data binding, and
 * refreshes every binding when setNotification replaces the message.
 */
package unnamed

import android.content.Context
import androidx.databinding.BaseObservable
import com.garlano.R
import com.garlano.model.notify.NotifyMessage

class NotifyItemViewModel2(private val context: Context, notification: NotifyMessage?) :
    BaseObservable() {
    private var notification: NotifyMessage? = notification

    /**
     * Returns data.information. A null data or field gives the text "null"; only a null
     * notification gives an empty string.
     */
    fun getTitle(): String = notification?.let { it.data?.information.toString() } ?: ""

    fun getImageUrl(): String = notification?.let { it.data?.cta.toString() } ?: ""

    fun getDeepLink(): String = notification?.let { it.data?.content.toString() } ?: ""

    fun getSummary(): String = notification?.data?.image.orEmpty()

    fun getTime(): String = notification?.let { it.data?.productTitle.toString() } ?: ""

    /**
     * The formatted productTotal, or "0" when the formatter returns null, followed by the currency
     * string resource.
     */
    fun getPriceText(): String = notification?.let { "${PriceFormatter.formatNumberString(it.data?.productTotal) ?: "0"}${context.getString(R.string.vnd)}" } ?: ""

    /**
     * Any exception while converting or formatting createdTime gives an empty string.
     */
    fun getFormattedId(): String = try {
        notification?.let { notify -> notify.createdTime?.let { DateUtils.formatter.formatTime(it.toLong().toString(), true) }.toString() } ?: ""
    } catch (e: Exception) {
        ""
    }

    fun getBody(): String = notification?.let { it.data?.title.toString() } ?: ""

    fun isRead(): Boolean = notification?.read ?: false

    fun setNotification(data: NotifyMessage?) {
        this.notification = data
        // Invalidates every bound getter, so the view reads them again.
        notifyChange()
    }
}
