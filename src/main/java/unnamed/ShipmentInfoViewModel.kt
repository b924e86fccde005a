/*
 * Loads shipment info for a code through the user service and publishes the outcome on two
 * LiveData fields: status gets "success" or "error", and shipmentInfo gets the response. The
 * nested factory builds the view model with an injected service.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.ResShipmentInfo
import javax.inject.Inject

class ShipmentInfoViewModel(private val mUserService: UserService) :
    BaseViewModel2() {
    var status = MutableLiveData<String>()
    var shipmentInfo = MutableLiveData<ResShipmentInfo>()

    fun fetchShipmentInfo(code: String?){
        mUserService.supportProvider.shipmentInfo(code)
            .subscribe(object : Subscriber<ResShipmentInfo>() {
                // status is set before shipmentInfo, so an active status observer runs before the
                // data is published; on error, shipmentInfo keeps its earlier value.
                override fun onNext(t: ResShipmentInfo) {
                    status.value = "success"
                    shipmentInfo.value = t
                }
                override fun onError(e: Throwable) {
                    status.value = "error"
                }
            })
    }
    fun getShipmentInfoLiveData(): LiveData<ResShipmentInfo> {
        return shipmentInfo
    }

    companion object

    @SuppressWarnings("unchecked")
    class ShipmentInfoViewModelFactory @Inject constructor(
        private val userService: UserService
    ) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets
            // this class too.
            if (modelClass.isAssignableFrom(ShipmentInfoViewModel::class.java)) {
                return ShipmentInfoViewModel(userService) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
