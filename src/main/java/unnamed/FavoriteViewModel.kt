/*
 * Lets the UI observe a user's favorite products and favorite-status checks as read-only LiveData
 * backed by UserService providers. Each fetch method starts an asynchronous load whose Subscriber
 * posts results or failures into private MutableLiveData, so callers observe the LiveData instead
 * of reading return values. Instances get their UserService through the nested injected factory.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.FavoriteProduct
import javax.inject.Inject

class FavoriteViewModel(private val userService: UserService) : BaseViewModel() {

    private val favoriteProduct: MutableLiveData<FavoriteProduct> = MutableLiveData()
    val favoriteProductLiveData: LiveData<FavoriteProduct>
        get() = favoriteProduct


    /**
     * Holds a string resource id, not text, so the view resolves the message itself.
     */
    private val errorRes: MutableLiveData<Int> = MutableLiveData()
    val error: LiveData<Int>
        get() = errorRes


    /**
     * Holds whichever chunk's status was posted last, as each check overwrites the previous one.
     */
    private val favoriteStatus: MutableLiveData<String> = MutableLiveData<String>()
    val favoriteStatusLiveData: LiveData<String>
        get() = favoriteStatus


    companion object


    class ViewModelFactory @Inject constructor(private val userService: UserService) : ViewModelProvider.Factory {

        /**
         * Returns a FavoriteViewModel for that class or any supertype of it, and throws
         * IllegalArgumentException for every other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(FavoriteViewModel::class.java)) {
                return FavoriteViewModel(userService) as T
            }

            throw IllegalArgumentException("ViewModel doesn't found")
        }
    }


    /**
     * Loads one page with the configured timeout, and postValue lets the Subscriber deliver its
     * result from a background thread.
     */
    fun fetchFavoriteProduct(pageId: Int) {
        userService.favoriteProductsProvider.load(pageId)
                .withTimeout(AppConfig2.instance.timeoutSeconds)
                .execute(object : Subscriber<FavoriteProduct>() {
                    override fun onNext(favoriteProduct: FavoriteProduct) {
                        this@FavoriteViewModel.favoriteProduct.postValue(favoriteProduct)
                    }

                    override fun onError(e: Throwable) {
                        errorRes.postValue(StringResourceIds.favourite_fragment_error_load_data)
                    }
                })
    }

    /**
     * Copies the list into consecutive chunks of pageSize items, the last possibly shorter, so 5
     * items with pageSize 2 give [0,1], [2,3], [4].
     */
    fun <T> partition(list: List<T>, pageSize: Int): List<List<T>> {
        val retVal: MutableList<List<T>> = ArrayList()
        var rollingStart = 0
        val size = list.size
        while (rollingStart < size) {
            // create start index
            val start = rollingStart
            // create end index
            val end = Math.min(size, rollingStart + pageSize)
            // make sublist
            val sublist = list.subList(start, end)
            // add a *new* arraylist with those items to the retVal
            retVal.add(ArrayList(sublist))
            rollingStart += pageSize
        }
        return retVal
    }
    /**
     * A null list returns without posting anything; otherwise one request goes out per chunk of
     * pageSizeSmall ids, and each response posts "1" only for an exact "1" and "0" for anything
     * else, errors included.
     */
    fun checkFavoriteStatus(productsId: List<Int>?) {
        productsId ?: return

        val groupList = partition(productsId, AppConfig2.instance.pageSizeSmall)
        for (group in groupList){
            userService.pointsProvider.load(group)
                    .execute(object : Subscriber<String>() {
                        override fun onNext(favoriteStatus: String) {
                            if("1" == favoriteStatus){
                                this@FavoriteViewModel.favoriteStatus.postValue("1")
                            } else {
                                this@FavoriteViewModel.favoriteStatus.postValue("0")
                            }
                        }

                        override fun onError(e: Throwable) {
                            favoriteStatus.postValue("0")
                        }
                    })

        }
    }
}
