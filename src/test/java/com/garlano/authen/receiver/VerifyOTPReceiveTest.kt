/*
 * Sends VerifyOTPReceive SMS Retriever broadcasts built by smsIntent and reads the OTP it posts to
 * otpLiveData. The OTP is the second space-separated word of the message. A non-success status, or
 * a message of only two words, leaves otpLiveData null.
 */
package com.garlano.authen.receiver

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VerifyOTPReceiveTest {

    /**
     * Mirrors an SMS Retriever broadcast: the status is a parcelable Status, and the message is a
     * string extra that is left out when null.
     */
    private fun smsIntent(status: Int, message: String?): Intent {
        val extras = Bundle()
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, Status(status))
        message?.let { extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, it) }
        return Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras)
    }

    @Test
    fun otpIsTheSecondWordOfTheRetrievedSms() {
        val receiver = VerifyOTPReceive()

        // In "<word> 482913 ...", splitting on spaces gives 482913 as the second word.
        receiver.onReceive(ApplicationProvider.getApplicationContext(), smsIntent(CommonStatusCodes.SUCCESS, "Sendo 482913 la ma xac thuc cua ban"))
        // The main looper is idled so that a posted LiveData value lands before it is read.
        ShadowLooper.idleMainLooper()

        assertEquals("482913", receiver.otpLiveData.value)
    }

    @Test
    fun failedRetrievalAndShortMessagesGiveNoOtp() {
        val receiver = VerifyOTPReceive()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()

        receiver.onReceive(context, smsIntent(CommonStatusCodes.TIMEOUT, "Sendo 482913 la ma"))
        // Success but only two words: this still gives no OTP.
        receiver.onReceive(context, smsIntent(CommonStatusCodes.SUCCESS, "Sendo 482913"))
        ShadowLooper.idleMainLooper()

        // Null shows that neither broadcast posted a value.
        assertNull(receiver.otpLiveData.value)
    }
}
