/*
 * Completes a gender save. On a response it marks the tracking event success only when status.code
 * converts to 0, and fail otherwise. It sends the event to AnalyticsHub only when a context is
 * present, then posts the response to the presenter's saveResult. On error it marks the event fail
 * and posts the message instead.
 */
package unnamed

import android.content.Context
import com.garlano.core.models.UserLoginV2

class ProfileSaveObserver(private val event: TrackingEvents.TrackingEvent, private val context: Context?, private val presenter: ProfileEditPresenter) : ResponseSubscriber<UserLoginV2?>() {
    override fun onNext(result: UserLoginV2?) {
        val success = if (result?.status != null) {
            result.status?.code?.toInt() == 0
        } else false
        event.properties["status"] = if (success) "success" else "fail"
        if (context != null) {
            AnalyticsHub.getInstance(context).trackEvent(event, EventBus2.getInstance(context))
        }
        presenter.saveResult.postValue(result)
    }

    override fun onError(e: Throwable) {
        event.properties["status"] = "fail"
        if (context != null) {
            AnalyticsHub.getInstance(context).trackEvent(event, EventBus2.getInstance(context))
        }
        presenter.saveResult.postValue(e.message)
    }
}
