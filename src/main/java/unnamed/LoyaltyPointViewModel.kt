/*
 * Holds loyalty point data for the UI. fetchLoyaltyPoints calls requestAllOrders on UserService
 * and posts each response to a private MutableLiveData, which is exposed read-only as
 * loyaltyPoints. The nested factory builds the view model with the injected UserService.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.LoyaltyPointResponse
import javax.inject.Inject

class LoyaltyPointViewModel(val userService: UserService): BaseViewModel2(){
    class LoyaltyPointViewModelFactory @Inject constructor(val userService: UserService):
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only requests for this class or a supertype of it are served; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(LoyaltyPointViewModel::class.java))
                return LoyaltyPointViewModel( userService
                ) as T
            else
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    private val loyaltyPointLiveData = MutableLiveData<LoyaltyPointResponse>()
    val loyaltyPoints: LiveData<LoyaltyPointResponse>
        get() = loyaltyPointLiveData

    fun fetchLoyaltyPoints() {
        userService.requestAllOrders(object : Subscriber<LoyaltyPointResponse>() {
            override fun onNext(loyaltyPointResponse: LoyaltyPointResponse) {

                // postValue can be called off the main thread. If several values arrive before
                // dispatch, observers see only the latest.
                loyaltyPointLiveData.postValue(loyaltyPointResponse)
            }

            override fun onError(e: Throwable) {
                // Errors are ignored
            }

        })
    }



}
