/*
 * Submits an order rating through a builder on the user service's history provider and reports the
 * outcome through two LiveData fields: a status string, success or error, and the response on
 * success. Both submit methods handle the result the same way; only the final builder call
 * differs. The nested factory builds the model with an injected UserService.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.RatingOrderRequest
import com.garlano.user.model.RatingOrderRespone
import java.util.ArrayList
import javax.inject.Inject

class RatingViewModel(private val mUserService: UserService) : ViewModel() {
    /**
     * Written only from the submit observers; readers use getStatusLiveData, which returns this
     * same object typed as read-only LiveData.
     */
    var mutableStatusLiveData = MutableLiveData<String>()
        private set

    fun getStatusLiveData(): LiveData<String> {
        return mutableStatusLiveData
    }

    var mutableRatingLiveData = MutableLiveData<RatingOrderRespone>()
        private set

    fun getRatingLiveData(): LiveData<RatingOrderRespone> {
        return mutableRatingLiveData
    }

    companion object

    class RatingViewModelFactory @Inject constructor(
        private val userService: UserService
    ) :
        ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes such as ViewModel itself; any other class
            // throws IllegalArgumentException.
            if (modelClass.isAssignableFrom(RatingViewModel::class.java)) {
                return RatingViewModel(userService) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    fun submitRating(
        orderId: String?,
        productId: String?,
        ratingId: String?,
        rating: String?,
        images: ArrayList<RatingOrderRequest>?
    ) {
        // Null arguments become empty strings and a null image list an empty list, so the builder
        // never receives null.
        mUserService.historyProvider
            .orderId(orderId ?: "")
            .productId(productId ?: "")
            .ratingId(ratingId ?: "")
            .rating(rating ?: "")
            .images(images ?: ArrayList())
            .submit(object : SendoObserver<RatingOrderRespone>() {
                override fun onNext(respone: RatingOrderRespone) {
                    // Success needs code 0, status 0 and errorStatus false together. Status is set
                    // before the response, so a status observer reading the rating LiveData at
                    // that moment still sees the previous value.
                    if (respone.code == 0 && respone.status == 0 && respone.errorStatus == false)  {
                        mutableStatusLiveData.value = "success"
                        mutableRatingLiveData.value = respone
                    } else {
                        mutableStatusLiveData.value = "error"
                    }
                }

                // The throwable is dropped; only the error status is published, with no detail.
                override fun onError(e: Throwable) {
                    mutableStatusLiveData.value = "error"
                }
            })
    }

    fun submitRatingWithCallback(
        orderId: String?,
        productId: String?,
        ratingId: String?,
        rating: String?,
        images: ArrayList<RatingOrderRequest>?
    ) {
        mUserService.historyProvider
            .orderId(orderId ?: "")
            .productId(productId ?: "")
            .ratingId(ratingId ?: "")
            .rating(rating ?: "")
            .images(images ?: ArrayList())
            .submitWithCallback(object : SendoObserver<RatingOrderRespone>() {
                override fun onNext(respone: RatingOrderRespone) {
                    if (respone.code == 0 && respone.status == 0 && respone.errorStatus == false)  {
                        mutableStatusLiveData.value = "success"
                        mutableRatingLiveData.value = respone
                    } else {
                        mutableStatusLiveData.value = "error"
                    }
                }

                override fun onError(e: Throwable) {
                    mutableStatusLiveData.value = "error"
                }
            })
    }

}
