/*
 * Declares what a pay-later implementation provides: registration against an activity and optional
 * binding, rendering of steps and partner payment data, and impression tracking.
 */
package unnamed

import android.app.Activity
import androidx.databinding.ViewDataBinding
import com.garlano.model.PartnerPaymentModel
import com.garlano.model.StepModel

interface PayLaterRegistrar {

    fun registerPayLater(
        activity: Activity,
        isOnCredit: Boolean = false,
        binding: ViewDataBinding?
    )

    fun renderSteps(stepList: List<StepModel>, partner: String?)

    fun renderPartnerPayment(partnerPaymentModel: PartnerPaymentModel)

    fun trackImpressionEvent(partner: String?)

}
