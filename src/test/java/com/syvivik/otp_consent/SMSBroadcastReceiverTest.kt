/*
 * Feeds SMS_RETRIEVED broadcasts to SMSBroadcastReceiver after setup binds it to an activity and a
 * ConsentListener. Listener calls are recorded as strings, and activities started for a result are
 * read from the activity's shadow. A successful broadcast is expected to start its consent intent
 * for result and report onConsentStarted, but only when the intent targets the Play services
 * prompt activity. A consent intent for any other package starts nothing and reports nothing, and
 * a TIMEOUT status reports onTimeout.
 */
package com.syvivik.otp_consent

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SMSBroadcastReceiverTest {
    /**
     * Records each listener call in order, so a test can check both which calls came and how many.
     */
    private val events = mutableListOf<String>()
    private val listener = object : SMSBroadcastReceiver.ConsentListener {
        override fun onTimeout() { events += "timeout" }
        override fun onConsentStarted() { events += "started" }
    }

    /**
     * Builds the broadcast the receiver expects. The status always goes in as a Status, and the
     * consent intent is added only when given.
     */
    private fun retrieved(status: Int, consent: Intent?) = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).apply {
        putExtra(SmsRetriever.EXTRA_STATUS, Status(status))
        if (consent != null) putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent)
    }

    @Test
    fun messageWithPlayConsentPromptStartsItForResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val receiver = SMSBroadcastReceiver().apply { setup(activity, listener) }
        // Names the Play services prompt activity by package and class, which is the target the
        // receiver accepts.
        val consent = Intent().setClassName("com.google.android.gms", "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")

        receiver.onReceive(activity, retrieved(CommonStatusCodes.SUCCESS, consent))

        val started = shadowOf(activity).nextStartedActivityForResult
        // The prompt must be started for a result with request code 4105.
        assertEquals(4105, started.requestCode)
        assertEquals("com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity", started.intent.component!!.className)
        assertEquals(listOf("started"), events)
    }

    @Test
    fun consentIntentOfAnotherAppIsIgnored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val receiver = SMSBroadcastReceiver().apply { setup(activity, listener) }
        // A consent intent naming another package. The receiver must neither start it nor call the
        // listener.
        val other = Intent().setClassName("com.example.evil", "com.example.evil.StealActivity")

        receiver.onReceive(activity, retrieved(CommonStatusCodes.SUCCESS, other))

        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(emptyList<String>(), events)
    }

    @Test
    fun timeoutIsReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val receiver = SMSBroadcastReceiver().apply { setup(activity, listener) }

        // A TIMEOUT broadcast with no consent intent reports only onTimeout.
        receiver.onReceive(activity, retrieved(CommonStatusCodes.TIMEOUT, null))

        assertEquals(listOf("timeout"), events)
    }
}
