/*
 * Tracks which shipping addresses are selected and checks each one through `ratingProvider`. When
 * the last answer arrives, it either reloads the address list or posts status 0. Failures post
 * status 1. `setSelectedAddresses` must run first, because `checkAddresses` and the observers both
 * read `selectedAddresses`.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.ShippingAddress
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ShippingAddressViewModel2(private val mUserService: UserService) : BaseViewModel2() {

    private val _shippingResult = MutableLiveData<ShippingAddressListState>()
    val shippingResult: LiveData<ShippingAddressListState> get() = _shippingResult
    private val _canContinue = MutableLiveData<Boolean>()
    val canContinue: LiveData<Boolean> get() = _canContinue
    private var _statusCode = MutableLiveData<Int>()
    val statusCode: LiveData<Int> get() = _statusCode
    val selectedAddresses = mutableListOf<ShippingAddress>()

    /**
     * Keeps only the addresses whose `isCheck` is true, and continuing is allowed only when at
     * least one remains.
     */
    fun setSelectedAddresses(shippingAddresses: List<ShippingAddress>) {
        val checkAddresses = shippingAddresses.filter { address -> address.isCheck == true }
        selectedAddresses.clear()
        selectedAddresses.addAll(checkAddresses)
        _canContinue.value = selectedAddresses.isNotEmpty()
    }

    /**
     * With no selected addresses, no request is sent and nothing is posted.
     */
    fun checkAddresses() {
        // shared by all observers of this round to count the answers received
        val counter = Ref.IntRef()
        selectedAddresses.forEach { address ->
            mUserService.ratingProvider.checkAddress(address.addressId.valueOrZero())
                .subscribe(AddressCheckObserver(counter))
        }
    }

    inner class AddressCheckObserver(private val counter: Ref.IntRef) : Subscriber<Boolean>() {
        fun onAddressChecked(it: Boolean) {
            // The answer that brings the count up to the selection size decides the outcome. For
            // example, with three addresses answering true, false, true, the second answer posts 0
            // and the third reaches 3 and triggers `fetchAddresses`.
            if (++counter.element == selectedAddresses.size) {
                if (it) fetchAddresses() else _statusCode.value = 0
            } else if (!it) {
                // An earlier answer posts 0 only when that address was not deleted.
                _statusCode.value = 0
            }
        }

        override fun onNext(argument: Boolean) {
            onAddressChecked(argument)
        }

        override fun onError(e: Throwable) {
            // An error posts 1 and is not added to the counter.
            _statusCode.value = 1
        }
    }

    fun fetchAddresses() {
        mUserService.promotionProvider.subscribe(object : Subscriber<List<ShippingAddress>>() {
            override fun onNext(t: List<ShippingAddress>) {
                // The flag is true only for a list of exactly one address whose address text is
                // empty.
                _shippingResult.value = if (t.size == 1 && t[0].address?.isEmpty().orFalse())
                    ShippingAddressListState(t, true) else ShippingAddressListState(t, false)
            }

            override fun onError(e: Throwable) {
                _statusCode.value = 1
            }
        })
    }

    companion object

    class ShippingAddressViewModelFactory @Inject constructor(
        private val mUserService: UserService
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the view model only for a class that `ShippingAddressViewModel2` can be
            // assigned to, and throws for any other class.
            if (modelClass.isAssignableFrom(ShippingAddressViewModel2::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ShippingAddressViewModel2(mUserService) as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
