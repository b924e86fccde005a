package unnamed

import com.garlano.list_order.domain.repository.OrderRepository
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import javax.inject.Inject

/**
 * Reads one device-insurance transaction and the address where its claim is filed.
 */
class DetailFisRepository @Inject constructor(private val repo: OrderRepository) {

    suspend fun fetchDetailFis(txId: String): FisDetailData = repo.getFisDetail(txId)

    suspend fun fetchClaimableUrl(txId: String): ClaimInsuranceData = repo.getClaimUrl(txId)
}
