/*
 * Loads home recommendations in two chained requests and publishes the merged result through a
 * LiveValue. fetchPage builds a keyword string from recently viewed products, requests the home
 * list and stores it in recommend. On success it calls fetchProductRecommend, whose items
 * overwrite matching entries in that stored list before the list is trimmed to ten and posted.
 * Callers observe getLiveData, and a failed first request posts nothing.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import kotlin.math.min

class HomeRecommendPresenter {

    /**
     * Holds the last home list received by fetchPage; fetchProductRecommend mutates it in place
     * and posts it, so both requests share this state.
     */
    private var recommend: HomeRecommendV2? = null
    private var recommendLiveData: LiveValue<HomeRecommendV2> = LiveValue()

    fun fetchPage(page: Int, cateId: Int?, productId: String?) {

        //For recommend personal.
        var keywords = ""

        try {
            val viewedShopsJIT = SharedPrefsManager2.getInstance()
                .getString("CACHE_PRODUCT_LIST_VIEWED")
            // Viewed products are cached as a JSON list, and a missing or malformed value throws
            // here and is caught below, leaving keywords empty.
            val productList = LoganSquare.parseList(viewedShopsJIT, HomeModelItem::class.java)
            if (!productList.isNullOrEmpty()) {
                val productItems = productList.subList(0, min(productList.size, 3))
                // Takes up to the first three product ids, comma-joined; for example, ids 12, null
                // and 7 give "12,,7".
                keywords = productItems.joinToString(",") { it.getProductId()?.toString() ?: "" }
            }
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }

        val uuid = SharedPrefsManager2.getInstance().getString("ADVERTISING_ID_KEY")
        // A null category is sent as 0, and each page asks for 10 items.
        ApiClient.RecommendApiProvider.getInstance().getHomeRecommend()
            .setAdvertisingId(uuid)
            .setPage(page)
            .setCateId(cateId ?: 0)
            .setLimit(10)
            .setKeywords(keywords)
            .setUserId(ProductLoadingManager.getInstance().getUserId())
            .setAppVersion(AppContext.getAppVersion())
            .setProductId(productId)
            .subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onNext(homeModels: HomeRecommendV2) {
                    recommend = homeModels
                    Logger.logVerbose("homeRecommendV2", recommend.toString())
                    Logger.logVerbose("onError" , "onNext")
                    // The product request always starts at page 1, whatever page was passed to
                    // fetchPage, and it runs only after recommend has been set.
                    fetchProductRecommend(1, cateId, productId)
                }

                override fun onError(e: Throwable) {
                    Logger.logVerbose("onError" , e.message)
                }
            })


    }

    fun fetchProductRecommend(page: Int, cateId: Int?, productId: String?) {
        val uuid = SharedPrefsManager2.getInstance().getString("ADVERTISING_ID_KEY")
        val mDeviceId = DeviceIdProvider(SendoApp.getInstance()).getDeviceId().toString()
        ApiClient.RecommendApiProvider.getInstance().getProductRecommend().setAdvertisingId(uuid).setPage(page)
            .setCateId(cateId ?: 0)
            .setLimit(10)
            .setDeviceId(mDeviceId)
            .setUserId(ProductLoadingManager.getInstance().getUserId())
            .setAppVersion(AppContext.getAppVersion())
            .setProductId(productId)
            .subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onNext(homeModels: HomeRecommendV2) {
                    Logger.logVerbose("onError" , "onNext")
                    // The merge changes recommend in place, so the value posted next already holds
                    // the merged and trimmed list.
                    mergeRecommend(homeModels)
                    recommendLiveData.postValue(recommend)
                }

                override fun onError(e: Throwable) {
                    Logger.logVerbose("onError" , e.message)
                    // The list is posted on failure too, so observers still get the home list
                    // without the product merge.
                    recommendLiveData.postValue(recommend)
                }

            })
    }

    private fun mergeRecommend(v: HomeRecommendV2) {
        if (v.getData() != null) {
            // Only items already in recommend are updated: each incoming item overwrites the type,
            // id and product of every stored item with the same id, and incoming items with no
            // match are dropped.
            for (item in v.getData()!!) {
                recommend?.getData()?.forEach {
                    Logger.logVerbose("typeProduct", item.getTypeProduct().toString())
                    if(item.getItemId() == it.getItemId()){
                        it.setTypeProduct(item.getTypeProduct())
                        it.setItemId(item.getItemId())
                        it.setProduct(item.getProduct())
                        // Stored products whose copied type equals this string are flagged as ads.
                        if(it.getTypeProduct() == "SendoClick"){
                            it.getProduct()?.isAds = 1
                        }
                    }
                }
            }
        }
        // Keep at most the first 10 items.
        val tempDataProduct: ArrayList<HomeRecommendDataV2> = ArrayList()
        // Copies indices 0 to 9, so 15 items become 10 and 4 stay 4. When recommend has no data
        // list, it is set to an empty one, and when recommend is null, nothing changes.
        recommend?.getData()?.let {
            for (index in it.indices) {
                if (index > 9) {
                    break
                }
                tempDataProduct.add(it[index])
            }
        }
        recommend?.setData(tempDataProduct)
    }

    fun getLiveData(): LiveValue<HomeRecommendV2> {
        return recommendLiveData
    }
}
