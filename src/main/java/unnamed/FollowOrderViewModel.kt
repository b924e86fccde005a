/*
 * Loads an order shipment by increment id on the IO dispatcher and publishes the order list and
 * its header through two read-only LiveData views. orderShipmentUseCase must be assigned before a
 * fetch, or both values are published as null. Fetches are tracked in one job, so a new call or
 * clearing the view model cancels the one in flight.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowOrderViewModel : BaseViewModel2() {

    /**
     * Left null until a caller sets it; a null use case makes the result null rather than
     * throwing.
     */
    var orderShipmentUseCase: OrderShipmentInteractor? = null
    private var fetchJob: Job? = null

    private val orderListData = MutableLiveData<List<ItemFollowOrder>?>()
    private val headerData = MutableLiveData<ItemHeaderFollowOrder?>()

    val headerLiveData: LiveData<ItemHeaderFollowOrder?>
        get() = headerData

    val orderListLiveData: LiveData<List<ItemFollowOrder>?>
        get() = orderListData


    override fun onCleared() {
        super.onCleared()
        fetchJob?.cancel()
    }

    /**
     * Each call cancels the previous fetchJob before replacing it, so only the latest result is
     * published and onCleared cancels the one job still running.
     */
    fun doUseCaseGetOrderShipment(incrementID: String) {
        fetchJob?.cancel()
        // The scope is created per call and not tied to the view model, so cancelling fetchJob is
        // the only thing that stops it.
        fetchJob = CoroutineScope(Dispatchers.IO).launch {
            val result = orderShipmentUseCase?.getOrderShipment2(incrementID)
            var itemsBundle = result?.first
            // A null result or a null first element both yield a null list, which observers must
            // handle.
            val orderList = if ((result != null) && (itemsBundle != null)) {
                itemsBundle.toMutableList()
            } else {
                null
            }
            val header = result?.second
            // LiveData values are set on the main thread
            withContext(Dispatchers.Main) {
                orderListData.value = orderList
                headerData.value = header
            }
        }
    }
}
