package unnamed

import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData

/**
 * What the insurance detail screen shows: nothing yet, the transaction, or the claim page.
 */
sealed class DetailFisState {
    object Init : DetailFisState()
    data class FisDetail(val data: FisDetailData) : DetailFisState()
    data class ClaimInsurance(val data: ClaimInsuranceData) : DetailFisState()
}
