/*
 * Loads a two-step product recommendation feed and publishes the result through an observable
 * value. fetchFirstPage sends the first request with up to three recently viewed product ids read
 * from cached preferences and keeps the response. On success it chains into fetchNextPage, whose
 * items overwrite first-page items at matching positions. Subscribers of getSubject get null when
 * the first request fails, and otherwise the first-page data, merged or unmerged.
 */
package unnamed

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.common.SendoApp
import com.garlano.model.HomeModelItem
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendV2

import kotlin.math.min

class RecommendPresenter2 {
    /**
     * Holds the first-page response. mergeRecommendData mutates it in place, and this object is
     * what gets posted.
     */
    private var recommendData: HomeRecommendV2? = null
    private var subject = ObservableValue<HomeRecommendV2>()
    /**
     * Set at the start of fetchFirstPage and read in mergeRecommendData, so it is in place before
     * the second page arrives.
     */
    private var listType: Int? = 0

    fun getSubject(): ObservableValue<HomeRecommendV2> {
        return subject
    }

    fun fetchFirstPage(type: Int, id: Int?, productId: String) {
        listType = type
        // Stays empty when parsing fails or the cached list is empty, so the request then carries
        // no viewed ids.
        var listViewId = ""
        try {
            val productViewed: MutableList<HomeModelItem>?
            productViewed = LoganSquare.parseList(
                SharedPrefsManager.getInstance()
                    .getString("CACHE_PRODUCT_LIST_VIEWED"),
                HomeModelItem::class.java
            )
            if (productViewed != null && productViewed.isNotEmpty()) {
                val maxStoredRecentlyView = 3
                val maxIndex = min(productViewed.size, maxStoredRecentlyView)
                // Joins at most the first three ids. For example, cached ids 11, 12, null, 14 give
                // "11,12," because a null id leaves an empty slot.
                val viewedId =
                    productViewed.subList(0, maxIndex).joinToString(separator = ",") { it.productId?.toString() ?: "" }
                listViewId = viewedId
            }

        } catch (e: Exception) {
            CrashReporter.getInstance().logException(e)
        }

        val advertisingId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")

        ApiClient2.RecommendApiProvider.getService().firstPageRequest()
            .advertisingId(advertisingId)
            .type(type).cateId(id ?: 0).source("feed_popup")
            .viewedIds(listViewId)
            .trackingId(ProductLoadingManager.getInstance().getSessionKey())
            .appVersion(DeviceInfo2.getVersionName()).productId(productId).subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onNext(homeModels: HomeRecommendV2) {

                    recommendData = homeModels
                    Logger4.logVerbose("onError", "onNext")
                    // The first page is never posted on its own; the next page's callback
                    // publishes it. The type is passed in as the page number.
                    fetchNextPage(type, id, productId)
                }

                override fun onError(e: Throwable) {
                    Logger4.logVerbose("onError", e.message)
                    // Posts null on first-page failure, whatever an earlier call left in
                    // recommendData.
                    subject.postValue(null)
                }
            })
    }

    fun fetchNextPage(page: Int, cateId: Int?, productId: String) {
        val advertisingId = SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")

        val deviceId = DeviceIdProvider3(SendoApp.getInstance())
            .instanceId.toString()

        ApiClient2.RecommendApiProvider.getService().nextPageRequest()
            .advertisingId(advertisingId)
            .page(page)
            .cateId(cateId ?: 0)
            .source("feed_popup")
            .deviceId(deviceId)
            .trackingId(ProductLoadingManager.getInstance().getSessionKey())
            .appVersion(DeviceInfo2.getVersionName())
            .productId(productId)
            .subscribe(object : Subscriber<HomeRecommendV2>() {
                override fun onNext(homeModels: HomeRecommendV2) {
                    Logger4.logVerbose("onError", "onNext")
                    mergeRecommendData(homeModels)
                    subject.postValue(recommendData)
                }

                override fun onError(e: Throwable) {
                    Logger4.logVerbose("onError", e.message)
                    // A failed second page still publishes the unmerged first-page data.
                    subject.postValue(recommendData)
                }
            })
    }

    private fun mergeRecommendData(homeModels: HomeRecommendV2) {
        homeModels.data?.let { listHomeModels ->
            for (itemHomeModels in listHomeModels) {
                recommendData?.let {
                    it.data?.let { listData ->
                        for (itemHomeData in listData) {
                            // Only positions present in both lists are merged, and each match
                            // overwrites type and item in place. Incoming items with no matching
                            // position are dropped.
                            if (itemHomeModels.position == itemHomeData.position) {
                                itemHomeData.type = itemHomeModels.type
                                itemHomeData.position = itemHomeModels.position
                                itemHomeData.item = itemHomeModels.item

                                // Items of this type are flagged as ads after their item has been
                                // replaced.
                                if (itemHomeData.type == "SendoClick") {
                                    itemHomeData.item?.isAds = 1
                                }
                            }
                        }
                    }
                }
            }
        }

        // Type 1 keeps only the items from index 10 onward
        if (listType == 1) {
            // For example, 25 merged items leave the 15 at indices 10 to 24, while 10 or fewer
            // leave an empty list. When recommendData is null, the assignment does nothing.
            val listData = mutableListOf<HomeRecommendDataV2>()
            recommendData?.data?.let { data ->
                for (i in data.indices) {
                    if (i >= 10) {
                        listData.add(data[i])
                    }
                }
            }
            recommendData?.data = listData
        }
    }
}
