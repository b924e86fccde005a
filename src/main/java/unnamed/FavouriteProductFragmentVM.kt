package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.FavoriteProduct

/**
 * The liked-products tab: loads the products page by page (PAGE_SIZE a page) and unlikes a
 * selection of products. A failed load posts the string id of its message; an unlike posts "1"
 * when it went through and "0" when it failed.
 */
class FavouriteProductFragmentVM(private val userService: UserService) : ViewModel() {
    val favoriteProduct = MutableLiveData<FavoriteProduct>()
    val favoriteStatus = MutableLiveData<String>()
    val error = MutableLiveData<Int>()

    fun fetchFavoriteProduct(page: Int) {
        val params = mapOf("p" to page.toString(), "s" to PAGE_SIZE.toString())
        userService.requestPreferencesParams(object : SendoObserver<FavoriteProduct>() {
            override fun onNext(result: FavoriteProduct) {
                favoriteProduct.postValue(result)
            }

            override fun onError(e: Throwable) {
                error.postValue(StringResourceIds4.error)
            }
        }, params)
    }

    fun checkFavoriteStatus(productIds: List<Int>) {
        userService.requestProfileParams(object : SendoObserver<String>() {
            override fun onNext(result: String) {
                favoriteStatus.postValue("1")
            }

            override fun onError(e: Throwable) {
                favoriteStatus.postValue("0")
            }
        }, mapOf<String, Any>("product_ids" to productIds))
    }

    class ViewModelFactory(private val userService: UserService) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FavouriteProductFragmentVM(userService) as T
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
