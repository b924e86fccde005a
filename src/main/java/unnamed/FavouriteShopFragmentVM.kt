package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.FavoriteShop

/**
 * The followed-shops tab: loads the shops page by page (PAGE_SIZE a page) and unfollows a selection
 * of shops. A failed load posts the string id of its message; an unfollow posts "1" when it went
 * through and "0" when it failed.
 */
class FavouriteShopFragmentVM(private val userService: UserService) : ViewModel() {
    private val favouriteShops = MutableLiveData<FavoriteShop>()
    private val errorMessage = MutableLiveData<Int>()
    private val unlikeResult = MutableLiveData<String>()

    fun getFavouriteShops(): LiveData<FavoriteShop> = favouriteShops

    fun getErrorMessage(): LiveData<Int> = errorMessage

    fun getUnlikeResult(): LiveData<String> = unlikeResult

    fun loadPage(page: Int) {
        val params = mapOf("p" to page.toString(), "s" to PAGE_SIZE.toString())
        userService.requestNotifyParams(object : SendoObserver<FavoriteShop>() {
            override fun onNext(result: FavoriteShop) {
                favouriteShops.postValue(result)
            }

            override fun onError(e: Throwable) {
                errorMessage.postValue(StringResourceIds4.error)
            }
        }, params)
    }

    fun removeShops(shopIds: List<Int>) {
        userService.requestLoginParams(object : SendoObserver<String>() {
            override fun onNext(result: String) {
                unlikeResult.postValue("1")
            }

            override fun onError(e: Throwable) {
                unlikeResult.postValue("0")
            }
        }, mapOf<String, Any>("shop_ids" to shopIds))
    }

    class Factory(private val userService: UserService) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = FavouriteShopFragmentVM(userService) as T
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
