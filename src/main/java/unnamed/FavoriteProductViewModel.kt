package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlano.model.HomeModelItem
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.DataFP
import com.garlano.user.model.FavoriteShopV3Response
import com.google.gson.Gson

/**
 * The liked / just-viewed products grid (FavoriteProductV3Activity). Liked products come from the
 * server PAGE_SIZE a page, with a load-more row while the next page loads; just-viewed products are
 * the ones the product screens keep in the preferences under CACHE_PRODUCT_LIST_VIEWED. An empty
 * list shows one empty-state row.
 */
class FavoriteProductViewModel : ViewModel() {
    private val products = MutableLiveData<MutableList<FavoriteProduct>>()
    val productList: LiveData<MutableList<FavoriteProduct>>
        get() = products

    private val items = mutableListOf<FavoriteProduct>()
    private var page = 1
    private var hasMore = true
    private var loading = false

    fun loadFavorites() {
        page = 1
        hasMore = true
        items.clear()
        fetchPage()
    }

    /** Asks for the next page once the list reaches its end; nothing happens while a page loads or after the last page. */
    fun loadMore() {
        if (loading || !hasMore) return
        page += 1
        items.add(FavoriteProduct(viewType = TYPE_LOAD_MORE))
        products.value = items.toMutableList()
        fetchPage()
    }

    fun loadViewed() {
        items.clear()
        val cached = SharedPrefsManager.getInstance().getString(VIEWED_KEY)
        val viewed = if (cached != "") Gson().fromJson(cached, Array<HomeModelItem>::class.java).toList() else emptyList()
        viewed.forEach { items.add(fromViewed(it)) }
        if (items.isEmpty()) items.add(FavoriteProduct(viewType = TYPE_VIEWED_NO_DATA))
        products.value = items.toMutableList()
    }

    private fun fetchPage() {
        loading = true
        val url = ApiEndpoints.getFavoriteProductsLimitUrl(ApiEndpoints.getEnvironment(), page.toString(), PAGE_SIZE.toString())
        UserService.instance.requestMetaByUrl(object : SendoObserver<FavoriteShopV3Response>() {
            override fun onNext(result: FavoriteShopV3Response) {
                val data = result.result?.result.orEmpty()
                items.removeAll { it.viewType() == TYPE_LOAD_MORE }
                data.forEach { items.add(fromFavorite(it)) }
                hasMore = data.size >= PAGE_SIZE
                if (items.isEmpty()) items.add(FavoriteProduct(viewType = TYPE_FAVORITE_NO_DATA))
                loading = false
                products.postValue(items.toMutableList())
            }

            override fun onError(e: Throwable) {
                if (page > 1) page -= 1
                items.removeAll { it.viewType() == TYPE_LOAD_MORE }
                if (items.isEmpty()) items.add(FavoriteProduct(viewType = TYPE_FAVORITE_NO_DATA))
                loading = false
                products.postValue(items.toMutableList())
            }
        }, url)
    }

    private fun fromFavorite(data: DataFP) = FavoriteProduct(
        title = data.name.orEmpty(),
        imageUrl = data.image.orEmpty(),
        urlPath = data.catPath.orEmpty(),
        price = formatCurrencyVnd(data.finalPrice?.toInt()),
        subPrice = formatCurrencyVnd(data.price?.toInt()),
        shopName = data.merchant?.name.orEmpty(),
        address = data.merchant?.cityName.orEmpty(),
        shopIcons = data.merchant?.badgeIcons.orEmpty().map { it.x3Source },
        hasVideo = data.hasVideo ?: false
    )

    private fun fromViewed(item: HomeModelItem) = FavoriteProduct(
        productId = item.productId?.toString() ?: item.id?.toString().orEmpty(),
        title = item.name.orEmpty(),
        imageUrl = item.imageUrl ?: item.image.orEmpty(),
        urlPath = item.urlPath ?: item.catPath.orEmpty(),
        price = formatCurrencyVnd(item.finalPrice?.toInt()),
        subPrice = formatCurrencyVnd(item.price?.toInt()),
        rating = item.starShopRating ?: 0f,
        totalRating = item.ratingCount ?: 0,
        shopName = item.shopName.orEmpty(),
        hasVideo = item.hasVideo ?: false
    )

    companion object {
        const val PAGE_SIZE = 20
        const val VIEWED_KEY = "CACHE_PRODUCT_LIST_VIEWED"
        const val TYPE_LOAD_MORE = 1
        const val TYPE_FAVORITE_NO_DATA = 2
        const val TYPE_VIEWED_NO_DATA = 3
    }
}
