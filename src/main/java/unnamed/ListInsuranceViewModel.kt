/*
 * Holds the LiveData fields for an insurance and move-rating screen. The tab list is read from
 * `useCase` inside a coroutine, and `onCleared` cancels the job that is still running. The other
 * fields are public `MutableLiveData` that callers both set and observe.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemMoveRating
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListInsuranceViewModel: BaseViewModel2() {
    private var _tabs = MutableLiveData<List<ItemInsuranceTab>>()
    val tabs: LiveData<List<ItemInsuranceTab>> get() = _tabs
    var insuranceTitle = MutableLiveData<String>()
    var insuranceSubtitle = MutableLiveData<String>()
    var insuranceButton = MutableLiveData<String>()
    var insuranceNote = MutableLiveData<String>()
    var moveRatingTitle = MutableLiveData<String>()
    var moveRatingNote = MutableLiveData<String>()
    var moveRating = MutableLiveData<ItemMoveRating>()
    private var _insuranceResult = MutableLiveData<Unit>()
    val insuranceResult: LiveData<Unit> get() = _insuranceResult
    var insuranceError = MutableLiveData<String>()
    var insuranceClicked = MutableLiveData<Unit>()
    var moveRatingClicked = MutableLiveData<Unit>()
    private var _moveRatingResult = MutableLiveData<Unit>()
    val moveRatingResult: LiveData<Unit> get() = _moveRatingResult
    var moveRatingError = MutableLiveData<String>()

    /**
     * Must be assigned before `doUseCaseGetDataTab` is called, because the coroutine reads it when
     * it starts.
     */
    var useCase: OrderTabsProvider? = null

    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    fun doUseCaseGetDataTab() {
        // Each call cancels the previous job before replacing it, so only the last
        // job is left to cancel in onCleared.
        job?.cancel()
        // The coroutine starts on the UI dispatcher, and the `withContext` switch only wraps the
        // assignment to `_tabs`.
        job = CoroutineScope(SchedulerProvider.getUiDispatcher()).launch {
            val items = useCase?.getInsuranceTabs() as MutableList<ItemInsuranceTab>
            withContext(SchedulerProvider.getDefaultScheduler()){
                _tabs.value = items
            }
        }
    }
}
