/*
 * Loads an order's detail through a use case on an IO coroutine, then switches to the main thread
 * to turn the returned action keys into labels for up to two buttons and to publish the order
 * items. Confirming receipt runs a second use case, posts a status message and, on success,
 * reloads the detail. Both use cases are public nullable vars that must be set before these calls.
 * If they are null, the calls produce a null result and the screen gets visible buttons without
 * labels. Only the most recently launched job is kept, and it is cancelled when the ViewModel is
 * cleared.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlano.list_order.presentation.model.ItemDetailOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailOrderViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each launch overwrites this reference, so onCleared can cancel only the job stored last.
     */
    private var currentJob: Job? = null

    /**
     * While null, doUseCaseGetOrderDetail publishes null details and leaves the button area
     * visible.
     */
    var orderDetailUseCase: GetOrderDetailUseCase? = null

    var confirmReceiveUseCase: ConfirmReceiveOrderUsecase? = null

    private val appContext = getApplication<Application>().applicationContext

    /**
     * These keys are compared with the entries of the button list returned by the detail use case,
     * and each maps to one string resource label.
     */
    private val ratingKey = "rating"
    private val repurchaseKey = "repurchase"
    val confirmPaymentKey = "confirm_payment"
    val confirmOtpKey = "confirm_otp"
    val receivedOrderKey = "received_order"
    val repaymentKey = "repayment"

    private val orderDetails = MutableLiveData<List<ItemDetailOrder>>()
    /**
     * Holds a label and a View visibility constant, always VISIBLE here. It keeps its old value
     * when no key matches.
     */
    private val secondaryButtonText = MutableLiveData<Pair<String, Int>>()
    private val primaryButtonText = MutableLiveData<Pair<String, Int>>()
    private val buttonsVisibility = MutableLiveData<Int>()
    /**
     * Holds a string resource id and an int that is always 0 in this class.
     */
    private val statusBadge = MutableLiveData<Pair<Int, Int>>()
    private val completedEvent = MutableLiveData<Unit>()

    fun getOrderDetails(): LiveData<List<ItemDetailOrder>> {
        return orderDetails
    }

    fun getCompletedEvent(): LiveData<Unit> {
        return completedEvent
    }

    fun getPrimaryButtonText(): LiveData<Pair<String, Int>> {
        return primaryButtonText
    }

    fun getSecondaryButtonText(): LiveData<Pair<String, Int>> {
        return secondaryButtonText
    }

    fun getStatusBadge(): LiveData<Pair<Int, Int>> {
        return statusBadge
    }

    fun getButtonsVisibility(): LiveData<Int> {
        return buttonsVisibility
    }

    /**
     * Waits 500 ms, then reads a pair of order items and action keys. For example, the keys
     * ["rating", "repurchase"] give the primary button the rating label and the secondary button
     * either the repurchase label or the group buy label.
     */
    fun doUseCaseGetOrderDetail(incrementID: String) {
        currentJob = CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            val response = orderDetailUseCase?.getOrderDetail(incrementID)
            val orderHistory = response?.first
            val buttons = response?.second
            withContext(Dispatchers.Main) {
                // An empty list hides the buttons, but a null list leaves them visible.
                if (buttons != null && buttons.isEmpty()) {
                    buttonsVisibility.value = View.GONE
                } else {
                    buttonsVisibility.value = View.VISIBLE
                }
                // The first action key labels the primary button, the second one the secondary button
                if (!buttons.isNullOrEmpty()) {
                    val firstButton = buttons[0]
                    if (firstButton == ratingKey) {
                        primaryButtonText.value = Pair(appContext.resources.getString(R.string.rating), View.VISIBLE)
                    } else if (firstButton == repurchaseKey) {
                        // Only the first order item's groupBuy decides the label, and a non-null
                        // value shows the group buy text in place of repurchase.
                        val groupBuy = orderHistory?.get(0)?.dataProgress?.groupBuy
                        if (groupBuy != null) {
                            primaryButtonText.value = Pair(appContext.resources.getString(R.string.group_buy_order_detail_home), View.VISIBLE)
                        } else {
                            primaryButtonText.value = Pair(appContext.resources.getString(R.string.repurchase), View.VISIBLE)
                        }
                    } else if (firstButton == confirmPaymentKey) {
                        primaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_payment), View.VISIBLE)
                    } else if (firstButton == receivedOrderKey) {
                        primaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_receive_order), View.VISIBLE)
                    } else if (firstButton == confirmOtpKey) {
                        primaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_otp), View.VISIBLE)
                    } else if (firstButton == repaymentKey) {
                        primaryButtonText.value = Pair(appContext.resources.getString(R.string.repayment), View.VISIBLE)
                    }
                    // With a single key, the secondary button keeps whatever label it had before.
                    if (buttons.size >= 2) {
                        val secondButton = buttons[1]
                        if (secondButton == ratingKey) {
                            secondaryButtonText.value = Pair(appContext.resources.getString(R.string.rating), View.VISIBLE)
                        } else if (secondButton == repurchaseKey) {
                            val groupBuy = orderHistory?.get(0)?.dataProgress?.groupBuy
                            if (groupBuy != null) {
                                secondaryButtonText.value = Pair(appContext.resources.getString(R.string.group_buy_order_detail_home), View.VISIBLE)
                            } else {
                                secondaryButtonText.value = Pair(appContext.resources.getString(R.string.repurchase), View.VISIBLE)
                            }
                        } else if (secondButton == confirmPaymentKey) {
                            secondaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_payment), View.VISIBLE)
                        } else if (secondButton == receivedOrderKey) {
                            secondaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_receive_order), View.VISIBLE)
                        } else if (secondButton == confirmOtpKey) {
                            secondaryButtonText.value = Pair(appContext.resources.getString(R.string.confirm_otp), View.VISIBLE)
                        } else if (secondButton == repaymentKey) {
                            secondaryButtonText.value = Pair(appContext.resources.getString(R.string.repayment), View.VISIBLE)
                        }
                    }
                }
                // The details are set after all button values, inside the same main-thread block.
                orderDetails.value = orderHistory
            }
        }
    }

    /**
     * The result is treated as a count. A value above 0 means success, while null (no use case
     * set) counts as 0 and shows the API error message.
     */
    fun doUseCaseConfirmReceiveOrder(incrementID: String) {
        currentJob = CoroutineScope(Dispatchers.IO).launch {
            val response = confirmReceiveUseCase?.confirmReceiveOrder(incrementID)
            withContext(Dispatchers.Main) {
                if ((response ?: 0) > 0) {
                    statusBadge.value = Pair(R.string.confirm_receive_order_success, 0)
                    // The reload launches a new job, which replaces currentJob.
                    doUseCaseGetOrderDetail(incrementID)
                } else {
                    statusBadge.value = Pair(R.string.error_api_message, 0)
                }
            }
        }
    }

    fun emitCompletedEvent() {
        // Uses the LiveData value setter, so it must be called on the main thread.
        completedEvent.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        // Each job runs in its own CoroutineScope rather than one tied to the ViewModel, so this
        // explicit cancel is what stops the stored job.
        currentJob?.cancel()
    }

}
