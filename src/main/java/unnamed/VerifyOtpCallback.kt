/*
 * Finishes an OTP verification. It sets the tracking event's status from the response, sends the
 * event when a context is present, and then posts the response, or the error message, to the view
 * model's verifyOtpResult.
 */
package unnamed

import android.content.Context
import com.garlano.authen.model.RequestOtpResponse

class VerifyOtpCallback(private val event: TrackingEvents.TrackingEvent,
                        private val context: Context?,
                        private val viewModel: LoginViewModel) : ApiObserver<RequestOtpResponse>() {

    override fun onNext(requestOtpResponse: RequestOtpResponse) {
        // Only error_code 0 counts as success; a null status or any other code is recorded as
        // fail.
        if (requestOtpResponse.status?.error_code == 0) {
            event.properties["status"] = "success"
        } else {
            event.properties["status"] = "fail"
        }
        // Without a context nothing is tracked, but the result is still posted below.
        context?.let { TrackingUtils.getInstance(it).trackEvent(event, EventBus2.getInstance(it)) }
        viewModel.verifyOtpResult.value = requestOtpResponse
    }

    override fun onError(e: Throwable) {
        event.properties["status"] = "fail"
        context?.let { TrackingUtils.getInstance(it).trackEvent(event, EventBus2.getInstance(it)) }
        viewModel.verifyOtpResult.value = e.message
    }
}
