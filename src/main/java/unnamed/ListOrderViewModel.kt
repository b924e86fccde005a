/*
 * Holds the state of an order list screen as LiveData for a view to observe. Setter and trigger
 * methods publish single values such as ids, tracking numbers, deeplinks and URLs, or UnitValue
 * signals for popup, dialog and close. doUseCaseGetDataTab loads the tab list from repository on
 * an IO coroutine and publishes it on the main thread. The running job is kept so that a new load
 * or onCleared can cancel it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemMoveRating
import com.garlano.list_order.presentation.model.ItemTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListOrderViewModel : BaseViewModel2() {
    /**
     * The tab load in flight, or null before the first doUseCaseGetDataTab call.
     */
    private var job: Job? = null
    val tabsLiveData = MutableLiveData<MutableList<ItemTab>>()
    val orderIncrementIdLiveData = MutableLiveData<String>()
    val insuranceIdLiveData = MutableLiveData<String>()
    val trackingNumberLiveData = MutableLiveData<String>()
    val deeplinkLiveData = MutableLiveData<String>()
    val deeplinkAltLiveData = MutableLiveData<String>()
    val incrementIdCancelLiveData = MutableLiveData<String>()
    val moveRatingLiveData = MutableLiveData<ItemMoveRating>()
    val popupEvent = MutableLiveData<UnitValue>()
    val refundIncrementIdLiveData = MutableLiveData<String>()
    val dialogEvent = MutableLiveData<UnitValue>()
    val closeEventUnused = MutableLiveData<UnitValue>()
    val closeEvent = MutableLiveData<UnitValue>()
    val urlLiveData = MutableLiveData<String>()

    /**
     * Supplies the tab list that doUseCaseGetDataTab reads.
     */
    var repository: OrderTabsProvider? = null
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

    public fun setOrderIncrementId(incrementID: String) {
        // These setters and the trigger methods assign value directly, so they must be called on
        // the main thread.
        orderIncrementIdLiveData.value = incrementID
    }
    public fun setTrackingNumber(incrementID: String) {
        trackingNumberLiveData.value = incrementID
    }
    public fun setDeeplink(deeplink: String) {
        deeplinkLiveData.value = deeplink
    }

    public fun setDeeplinkAlt(deeplink: String) {
        deeplinkAltLiveData.value = deeplink
    }

    public fun setUrl(url: String) {
        urlLiveData.value = url
    }

    public fun triggerPopup() {
        // Each trigger writes UnitValue again, so observers are notified on every call even though
        // the value never changes.
        popupEvent.value = UnitValue
    }

    public fun triggerDialog() {
        dialogEvent.value = UnitValue
    }

    public fun triggerClose() {
        closeEvent.value = UnitValue
    }

    public fun setRefundIncrementId(incrementID: String) {
        refundIncrementIdLiveData.value = incrementID
    }

    public fun setIncrementIdCancel(incrementID: String) {
        incrementIdCancelLiveData.value = incrementID
    }

    public fun setInsuranceId(mInsuranceID: String) {
        insuranceIdLiveData.value = mInsuranceID
    }

    fun postMoveRating(rating: Boolean, orderID: String, numberProduct: Int, productID: String, allRating: Boolean) {
        // The arguments are reordered here: ItemMoveRating receives productID before orderID.
        moveRatingLiveData.value = ItemMoveRating(rating, productID, orderID, numberProduct, allRating)
    }

    /**
     * A new call cancels the previous job before replacing it, so onCleared cancels the only
     * running job.
     */
    fun doUseCaseGetDataTab() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {

            val list = repository?.getDataTabs()

            val tempList = list as MutableList<ItemTab>

            // The LiveData write is moved to Main because the load itself runs on an IO thread.
            withContext(Dispatchers.Main) {
                tabsLiveData.value = tempList
            }
        }
    }
}
