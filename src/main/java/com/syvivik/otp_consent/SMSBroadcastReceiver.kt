/*
 * Handles SMS User Consent broadcasts from Play services. On success it starts the consent screen
 * from the activity passed to setup, and on timeout it notifies the listener. setup has to run
 * before a broadcast arrives, otherwise the null-safe calls skip both the launch and the
 * callbacks. URI grant flags are cleared first, and the consent intent is started only if it
 * resolves to the Play services consent activity.
 */
package com.syvivik.otp_consent

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.os.Build
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receiver for getting consent intents from Google Play
 */
class SMSBroadcastReceiver : BroadcastReceiver() {
    companion object

    /**
     * Interface for returning events from the User Consent API
     */
    interface ConsentListener {
        /**
         * Called if the User Consent API times out
         */
        fun onTimeout()

        /**
         * Called if the consent screen was started
         */
        fun onConsentStarted()
    }

    private var listener: ConsentListener? = null
    /**
     * Both stay null until setup assigns them. A later setup call replaces them.
     */
    private var activity: Activity? = null

    /**
     * Setup the receiver object.
     *
     * @param activity The activity that starts the consent screen
     * @param listener The listener for getting callbacks from the receiver
     */
    fun setup(activity: Activity,listener: ConsentListener) {
        this.listener = listener
        this.activity = activity
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intent.removeFlags exists only from API 26, so older devices keep the incoming flags.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.removeFlags(FLAG_GRANT_READ_URI_PERMISSION)
            intent.removeFlags(FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.removeFlags(FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        // Broadcasts with any other action are ignored.
        when (intent.action) {
            SmsRetriever.SMS_RETRIEVED_ACTION -> {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                // Status codes other than SUCCESS and TIMEOUT fall through without any callback.
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        if (consentIntent != null) {
                            try {
                                // resolveActivity gives the component the system would start for
                                // this intent, which the check below compares by name, ignoring
                                // case.
                                val componentName = consentIntent.resolveActivity(context.packageManager)
                                Log.e(OtpConsentPlugin.tag(), "onReceive: ${componentName.packageName} ${componentName.className}")
                                if (componentName.packageName.equals("com.google.android.gms", ignoreCase = true) &&
                                    componentName.className.equals("com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity", ignoreCase = true)
                                ) {
                                    // The same flag removal as above, now applied to the intent
                                    // that is actually launched.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        consentIntent.removeFlags(FLAG_GRANT_READ_URI_PERMISSION)
                                        consentIntent.removeFlags(FLAG_GRANT_WRITE_URI_PERMISSION)
                                        consentIntent.removeFlags(FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                                    }
                                    // The activity's onActivityResult receives the consent result
                                    // under request code 4105. The listener is called whether or
                                    // not an activity was set.
                                    activity?.startActivityForResult(consentIntent,4105)
                                    listener?.onConsentStarted()
                                }
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                    }
                    // On timeout, nothing is launched and only the listener hears about it.
                    CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
                }
            }
        }
    }
}
