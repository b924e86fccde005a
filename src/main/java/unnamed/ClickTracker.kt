package unnamed

import android.content.Context
import com.garlano.common.SendoApp

/**
 * SendoClick request/response events (os_request, os_response, sd_request, sd_response): which
 * page and slot asked, and for a response its status and how many products came back, sent as
 * analytics events through TrackingUtils.
 */
object ClickTracker {
    fun trackEvent(
        context: Context?,
        eventName: String,
        page: String?,
        slotId: String?,
        status: String? = null,
        total: Int? = null
    ) {
        val event = TrackingEvents.TrackingEvent()
        event.eventName = eventName
        event.params["page"] = page
        event.params["slot_id"] = slotId
        if (status != null) event.params["status"] = status
        if (total != null) event.params["total"] = total
        TrackingUtils.getInstance(context ?: SendoApp.appContext).trackEventAsync(event)
    }
}
