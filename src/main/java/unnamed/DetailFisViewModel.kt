/*
 * Loads fis detail data and a claimable URL on the IO dispatcher through the repository. Each
 * result is published as a DetailFisState on the main thread. The repository must be assigned
 * before either load. When it is null or returns null, an empty default model is published
 * instead.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ClaimInsuranceData
import com.garlano.list_order.presentation.model.FisDetailData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailFisViewModel : BaseViewModel2() {

    val state: MutableLiveData<DetailFisState> = MutableLiveData()

    init {
        // Observers see Init until the first load finishes.
        state.value = DetailFisState.Init
    }

    var repository: DetailFisRepository? = null

    private var claimJob: Job? = null

    fun getDetailFisData(txId: String?) {
        // Both loads store their job in claimJob, so onCleared cancels only the most recently
        // started one.
        claimJob = CoroutineScope(Dispatchers.IO).launch {
            // A null txId is sent as an empty string.
            val data = repository?.fetchDetailFis(txId ?: "")
            withContext(Dispatchers.Main) {
                state.value = DetailFisState.FisDetail(data ?: FisDetailData())
            }
        }
    }

    fun getClaimableUrl(txId: String?) {
        claimJob = CoroutineScope(Dispatchers.IO).launch {
            val data = repository?.fetchClaimableUrl(txId ?: "")
            withContext(Dispatchers.Main) {
                state.value = DetailFisState.ClaimInsurance(data ?: ClaimInsuranceData())
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        claimJob?.cancel()
    }
}
