/*
 * Runs the repository's activeFis call on the IO dispatcher and publishes its outcome to state on
 * the main thread as UiState.Error, after state starts as UiState.Idle. onCleared cancels only the
 * most recently launched job.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.rating_order.domain.model.ItemGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveFisViewModel : BaseViewModel2() {
    val state = MutableLiveData<UiState>()
    private var job: Job? = null
    var repository: ActiveFisInteractor? = null

    init {
        state.value = UiState.Idle
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun activeFisByImei(imei: String?, key: String?, mImagesSelected: List<ItemGallery>) {
        job = CoroutineScope(Dispatchers.IO).launch {
            val result = repository?.activeFis(imei.orEmpty(), key.orEmpty(), mImagesSelected)
            withContext(Dispatchers.Main) {
                // With no repository the result is null, so state gets code -1 and an empty
                // message.
                state.value = UiState.Error(result?.value ?: -1, result?.message ?: "")
            }
        }
    }
}
