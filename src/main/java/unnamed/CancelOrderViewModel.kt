/*
 * Fetches cancel reasons and posts a cancel request through two assignable use cases on a
 * background scope. Each result is published as LiveData on the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelOrderViewModel : BaseViewModel() {
    fun doUseCaseGetListReason() {
        // The shared scope is cancelled in onCleared, so work stops when the view model is
        // cleared.
        scope.launch {
            val result = reasonRepository?.fetchReasons()
            // LiveData.value may only be set on the main thread, so the result is handed back
            // there.
            withContext(Dispatchers.Main) {
                reasonsLiveData.value = result as MutableList<ItemReason>
            }
        }
    }
    private val reasonsLiveData = MutableLiveData<List<ItemReason>>()
    val reasons: LiveData<List<ItemReason>>
        get() = reasonsLiveData
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    fun doUsecasePostCancelReason(incrementID: String, cancelReason: String) {
        scope.launch {
            // If cancelRepository is null, response is null and that null is posted as the result.
            val response = cancelRepository?.postCancelReason(incrementID, cancelReason)
            withContext(Dispatchers.Main) {
                cancelResultLiveData.value = response
            }
        }
    }

    var reasonRepository: ListReasonUsecase? = null
    var cancelRepository: PostCancelOrderUsecase? = null
    private val cancelResultLiveData = MutableLiveData<Int?>()
    val cancelResult: LiveData<Int?>
        get() = cancelResultLiveData

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
