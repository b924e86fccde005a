/*
 * Partner payments load result: empty, a success list, or an error whose message stays private.
 */
package unnamed

import com.garlano.model.PartnerPaymentModel

sealed class PartnerPaymentsState {
    object Empty : PartnerPaymentsState()
    class Success(val value: List<PartnerPaymentModel>) : PartnerPaymentsState()
    class Error(private val message: String) : PartnerPaymentsState()
}
