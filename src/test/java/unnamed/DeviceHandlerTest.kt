/*
 * Checks that DeviceHandler answers a pending OTP wait held in its pendingResult. A cancelled
 * consent activity result and an unregister call each answer the pending wait with success(null).
 * A second register call while one wait is pending is refused with the error code IN_PROCESSING.
 */
package unnamed

import android.app.Activity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Flutter side's wait for an OTP read from the SMS always gets an answer. */
@RunWith(RobolectricTestRunner::class)
class DeviceHandlerTest {

    /**
     * Records each callback as a string, such as "success:null" or "error:IN_PROCESSING". A single
     * list assertion then checks both which callback ran and that it ran only once.
     */
    private class Reply : MethodChannel.Result {
        val answers = mutableListOf<String>()
        override fun success(result: Any?) { answers.add("success:$result") }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers.add("error:$errorCode") }
        override fun notImplemented() { answers.add("notImplemented") }
    }

    @Test
    fun aPendingOtpWaitIsAnsweredWhenDeclinedCancelledOrAskedAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = DeviceHandler(activity, activity)

        // the user declines the consent screen
        val declined = Reply().also { handler.pendingResult = it }
        // The result arrives under the handler's own consentRequestCode, with RESULT_CANCELED and
        // no data intent.
        handler.onActivityResult(handler.consentRequestCode, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("success:null"), declined.answers)

        // the Flutter side stops waiting
        val stopped = Reply().also { handler.pendingResult = it }
        // The unregister call gets its own throwaway Reply. The assertion is on the previously
        // pending one, which must be answered by the unregister.
        handler.onMethodCall(MethodCall("device:unregisterOtpIncoming", null), Reply())
        assertEquals(listOf("success:null"), stopped.answers)

        // a second wait while one is pending
        handler.pendingResult = Reply()
        val second = Reply()
        handler.onMethodCall(MethodCall("device:registerOtpIncoming", mapOf("codeLength" to 6)), second)
        assertEquals(listOf("error:IN_PROCESSING"), second.answers)
    }
}
