/*
 * Same flow as ProfileSaveObserver, used for full profile updates: the tracking event gets status
 * success or fail, is sent only with a non-null context, and saveResult receives the UserLoginV2
 * or the error message.
 */
package unnamed

import android.content.Context
import com.garlano.core.models.UserLoginV2

class ProfileUpdateObserver(private val event: TrackingEvents.TrackingEvent, private val context: Context?, private val presenter: ProfileEditPresenter) : ResponseSubscriber<UserLoginV2?>() {
    override fun onNext(result: UserLoginV2?) {
        val success = if (result?.status != null) {
            result.status?.code?.toInt() == 0
        } else false
        // A null result or status counts as fail, so analytics never reports success without code
        // 0.
        event.properties["status"] = if (success) "success" else "fail"
        if (context != null) {
            AnalyticsHub.getInstance(context).trackEvent(event, EventBus2.getInstance(context))
        }
        presenter.saveResult.postValue(result)
    }

    override fun onError(t: Throwable) {
        event.properties["status"] = "fail"
        if (context != null) {
            AnalyticsHub.getInstance(context).trackEvent(event, EventBus2.getInstance(context))
        }
        presenter.saveResult.postValue(t.message)
    }
}
