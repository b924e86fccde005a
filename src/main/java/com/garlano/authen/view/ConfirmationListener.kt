/*
 * Handles the two buttons of the confirmation dialog that offers sign-up when the entered phone
 * cannot receive a code. Both buttons send a sign_in_send_otp tracking event that carries the
 * field text as phone. Only confirming goes on to navigate.
 */
package com.garlano.authen.view

import android.os.Bundle
import com.garlano.sdds_component.sddsComponent.SddsDialogConfirmation02
import com.garlano.sdds_component.sddsComponent.SddsTextfield
import com.garlano.user.view.UserActivity
import unnamed.LocalDataCleaner
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds12.sddsTextFieldUsername

class ConfirmationListener(private val fragment: InputUsernameFragment) :
    SddsDialogConfirmation02.ConfirmationClickListener {

    /**
     * Records a sign_up event. It then opens SignupFragment in UserActivity and passes the field
     * text under signupPhone, or an empty string when the fragment has no view.
     */
    override fun onConfirm() {
        TrackingEvents.TrackingEvent().apply {
            eventName = "sign_in_send_otp"
            properties["phone"] =
                fragment.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()
            properties["type"] = "sign_up"
            // When the fragment has no context, the event is dropped without error, but the
            // navigation below still runs if baseActivity exists.
            fragment.context?.let { context ->
                TrackingUtils.AnalyticsHub
                    .getInstance(context)
                    .trackEvent(this, LocalDataCleaner.getInstance(context))
            }
        }
        val bundle = Bundle().apply {
            putString(
                "signupPhone",
                fragment.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText() ?: ""
            )
        }
        fragment.baseActivity?.let {
            it.navigator.goToClassScreen(
                it, "SignupFragment", UserActivity::class.java, bundle
            )
        }
    }

    /**
     * Records a retype event only. It does not navigate and does not change the field.
     */
    override fun onCancel() {
        TrackingEvents.TrackingEvent().apply {
            eventName = "sign_in_send_otp"
            properties["phone"] =
                fragment.view?.findViewById<SddsTextfield>(sddsTextFieldUsername)?.getText()
            properties["type"] = "retype"
            fragment.context?.let { context ->
                TrackingUtils.AnalyticsHub
                    .getInstance(context)
                    .trackEvent(this, LocalDataCleaner.getInstance(context))
            }
        }
    }
}
