package unnamed

import androidx.lifecycle.viewModelScope
import com.garlano.core.models.UserLoginV2
import com.garlano.user.model.CheckNotificationData
import com.garlano.user.model.CheckNotificationResponse
import com.garlano.user.model.CountRatingHistoryResponse
import com.garlano.user.model.FavoriteProductResponse
import com.garlano.user.model.PostResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UserMainV3ViewModel : BaseViewModel() {

    fun handleRequestInforUserLogin() {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCountShop = async { callApiCountShop() }
            val responseCountRatingHistoryResponse = async { callApiCountRatingHistory() }

            // Update UI
            withContext(Dispatchers.Main) {
                itemsLiveData.postValue(items)
            }
        }
    }

    fun handleSynthetic() {
        viewModelScope.launch(Dispatchers.IO) {
            val responseListSynthetic = async { handleSyntheticList() }

            // Update UI
            withContext(Dispatchers.Main) {
                itemsLiveData.postValue(items)
            }
        }
    }

    private suspend fun handleSyntheticList(): List<SyntheticItem> {
        return callApiGetListSynthetic()
    }

    fun handleVoucher() {
        viewModelScope.launch(Dispatchers.IO) {
            val responseCallApiGetListVoucher = async { callApiGetListVoucher() }

            // Update UI
            withContext(Dispatchers.Main) {
                itemsLiveData.postValue(items)
            }
        }
    }

    fun loadRemindNotificationContent() {
        viewModelScope.launch(Dispatchers.IO) {
            val checkDisplayNotificationResponse = async { loadCheckNotification() }
            // Awaiting here guarantees the notification data is ready before it is posted.
            val notificationData = checkDisplayNotificationResponse.await()

            // Update notification UI
            withContext(Dispatchers.Main) {
                notificationLiveData.postValue(notificationData)
            }
        }
    }

    private suspend fun loadCheckNotification(): CheckNotificationData {
        return callApiCheckDisplayNotification()
    }

    fun updateCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both cart requests start together and are awaited before the UI step, so total time
            // is the slower of the two.
            val responseCallApiGetListCart = async { callApiGetListCart(statusText) }
            val totalProductIncart = async { callApiGetTotalProductInCart(statusText) }
            var listCart = responseCallApiGetListCart.await()
            var cartData = CartData(listCart.first.toMutableList(), totalProductIncart.await())

            withContext(Dispatchers.Main) {
                // Only the list part of the pair decides whether the cart section is shown.
                if (listCart.first.size > 0) {
                    // Giỏ hàng có sản phẩm: thay mục thứ 3 bằng mục giỏ hàng
                    val cartItem = UserMainItem(UserMainViewType.typeCart)
                    cartItem.cart = cartData
                    val cart = cartItem.cart
                    cart.title = context.resources.getString(R.string.usre_v3_cart)
                    val footer = ProductItem()
                    footer.viewType = UserMainViewType.typeCartFooter
                    // The footer is appended after the real products, so it is always the last
                    // entry in cartData.products.
                    cartData.products.add(footer)
                    // The cart takes slot 2; with fewer than 3 items it is not placed at all.
                    if (items.size >= 3) {
                        items[2] = cartItem
                    }
                } else {
                    // Giỏ hàng trống: bỏ các mục của giỏ hàng
                    items = items.filter {
                        it.viewType != UserMainViewType.typeCartExtra && it.viewType != UserMainViewType.typeCart
                    }.toMutableList()
                }
                itemsLiveData.postValue(items)
            }
        }
    }
}

class UserLoginObserver : SendoObserver<UserLoginV2>() {
    override fun onNext(t: UserLoginV2) {
    }
    
    override fun onError(e: Throwable) {
    }
}

class NotificationCheckObserver(
    private val continuation: Continuation<CheckNotificationData>
) : SendoObserver<CheckNotificationResponse>() {
    override fun onNext(result: CheckNotificationResponse) {
        // Resume exactly once per continuation, because a second resume throws
        // IllegalStateException.
        continuation.resume(result.result.data)
    }
    
    override fun onError(e: Throwable) {
        // On failure the caller still resumes, with an empty CheckNotificationData, so the
        // awaiting coroutine gets a value instead of an exception.
        continuation.resume(CheckNotificationData())
    }
}

class UnregisterDeviceObserver : SendoObserver<PostResponse>() {
    override fun onNext(t: PostResponse) {
        // Both outcomes are only logged; nothing else depends on the unregister result.
        AppLogger.logDebug("UserMainFragment", "Unregister Device -> ${t.message}")
    }
    
    override fun onError(e: Throwable) {
        AppLogger.logDebug("UserMainFragment", "Unregister Device Error -> ${e.message}")
    }
}

class RatingHistoryCountObserver(
    private val continuation: Continuation<Int>
) : SendoObserver<CountRatingHistoryResponse>() {
    override fun onNext(response: CountRatingHistoryResponse) {
        val count = response.dataCountHistory?.count ?: 0
        continuation.resume(count)
    }
    
    /**
     * A failed request reports 0, the same as a response without a count, so callers cannot tell
     * an error from an empty history.
     */
    override fun onError(error: Throwable) {
        continuation.resume(0)
    }
}

class ResponseCountObserver(
    private val continuation: Continuation<Int>
) : SendoObserver<RatingResultHolder>() {
    override fun onNext(response: RatingResultHolder) {
        // A missing result or count becomes 0.
        val count = response.result?.count ?: 0
        continuation.resume(count)
    }
    
    override fun onError(error: Throwable) {
        continuation.resume(0)
    }
}

class FavoriteProductObserver(
    private val continuation: Continuation<Pair<List<ProductItem>, Int>>
) : SendoObserver<FavoriteProductResponse>() {
    /**
     * Each favorite becomes a ProductItem with null fields replaced by "", 0 or false; timePosted
     * is always empty and shopName is filled from categoryPath.
     */
    override fun onNext(response: FavoriteProductResponse) {
        val products = ArrayList<ProductItem>()
        response.result?.data?.forEach { favoriteProduct ->
            products.add(
                ProductItem(
                    imageUrl = favoriteProduct.imageUrl ?: "",
                    title = favoriteProduct.productName ?: "",
                    price = favoriteProduct.finalPrice ?: 0,
                    timePosted = "",
                    shopName = favoriteProduct.categoryPath ?: "",
                    hasVideo = favoriteProduct.hasVideo ?: false
                )
            )
        }
        
        // The count comes from totalCount in the metadata, not from the list size, so it can
        // exceed the number of products in this page.
        val count = response.result?.metaData?.totalCount ?: 0
        continuation.resume(products to count)
    }
    
    override fun onError(error: Throwable) {
        // Errors resume with an empty list and a count of 0, matching an empty response.
        continuation.resume(ArrayList<ProductItem>() to 0)
    }
}
