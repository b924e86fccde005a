/*
 * Loads order data and reports the outcome through two LiveData pairs. fetchOrder subscribes to
 * the byPage stream of couponProvider. Each emission posts "success" to status and then the
 * response to order, while a failure posts "error". The factory supplies the injected UserService.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.OrderResponde
import javax.inject.Inject

class OrderViewModel(val userService: UserService): BaseViewModel2(){
    /**
     * Both backing fields are public and mutable, while order and status give read-only views of
     * them.
     */
    val orderLiveData = MutableLiveData<OrderResponde>()
    val order: LiveData<OrderResponde>
        get() = orderLiveData
    val statusLiveData = MutableLiveData<String>()
    val status: LiveData<String>
        get() = statusLiveData
    class OrderViewModelFactory @Inject constructor(val userService: UserService) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(OrderViewModel::class.java))
                return OrderViewModel( userService
                ) as T
            else
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }
    fun fetchOrder() {
        userService.couponProvider.byPage(AppConfig2.pageStart).subscribeOn(AppConfig2.timeoutSeconds)
            .subscribe(object : Subscriber<OrderResponde>() {
                override fun onNext(orderResponde: OrderResponde) {
                    // The status is posted before the order, so a "success" status may be observed
                    // first.
                    statusLiveData.postValue("success")
                    orderLiveData.postValue(orderResponde)

                }

                override fun onError(e: Throwable) {
                    // On error only the status changes, and order keeps whatever value it last
                    // held.
                    statusLiveData.postValue("error")

                }
            })

    }
}
