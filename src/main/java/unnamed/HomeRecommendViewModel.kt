/*
 * Builds the home recommendation list in two chained requests and publishes it through LiveData.
 * fetchProductList sends up to three recently viewed product ids from preferences and stores the
 * internal result and metaData. Only on success does it call fetchExternalRecommend, whose items
 * overwrite internal ones by position before hidden ones are dropped. bindItemsWithMeta then fills
 * each item's display fields through prepareItem, and recommendMutable gets the list. fetchFilters
 * runs on its own and publishes filters.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.dataservice.proxy.CommonService
import com.garlano.common.dataservice.proxy.ProductService
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.model.FilterData
import com.garlano.model.HomeModelItem
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.home.v2.model.HomeRecommendV2
import com.garlano.module.home.v2.model.MetaData
import java.io.IOException

class HomeRecommendViewModel(val appContext: Context?) : androidx.databinding.BaseObservable() {

    /**
     * Set from the internal response and read later when the external response binds items.
     */
    var metaData: MetaData? = null
    private var filterMutable: SettableLiveData<List<Filter>> = SettableLiveData()
    private var recommendMutable: SettableLiveData<List<HomeRecommendDataV2>> = SettableLiveData()
    /**
     * Shared between both requests and the merge, and replaced whole on every internal success.
     */
    var recommendItems: ArrayList<HomeRecommendDataV2> = arrayListOf()

    fun getFilters(): LiveData<List<Filter>> {
        return filterMutable
    }

    val recommendations: LiveData<List<HomeRecommendDataV2>> = recommendMutable

    // Puts each external item at its position, then drops the hidden ones.
    fun mergeRecommendData(externalData: HomeRecommendV2?): ArrayList<HomeRecommendDataV2> {

        // Example: with 5 internal items, an external item at position 2 replaces index 2;
        // position 7 is ignored, and a null position goes to index 0.
        externalData?.data?.forEach {
            val index = it.position ?: 0
            if (index < recommendItems.size)
                recommendItems[index] = it
        }

        // Removal happens after placement, so positions refer to indices before hidden items shift
        // later ones down.
        recommendItems.removeAll { item -> item.hidden == true }

        return recommendItems
    }


    fun fetchProductList(
        page: Int, cateId: Int?, filter: String,
        path: String?, sortType: String?
    ) {
        // Stays empty when the cache is empty or parsing fails, and the request is still sent.
        var productString = ""
        try {
            val productsList =
                LoganSquare.parseList(
                    SharedPrefsManager.instance.getString("CACHE_PRODUCT_LIST_VIEWED"),
                    HomeModelItem::class.java
                )
            if (!productsList.isNullOrEmpty()) {
                // Example: 5 viewed products give the first 3 ids joined as "a,b,c"; a null id
                // leaves an empty slot between commas.
                val subList = productsList.subList(
                    0, productsList.size.coerceAtMost(3)
                )
                productString = subList.joinToString(
                    ","
                ) { product: HomeModelItem -> product.productId?.toString() ?: "" }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val adsId = SharedPrefsManager.instance.getString("ADVERTISING_ID_KEY")
        CommonService.getInstance()
            .getInternalRecommendRequest()
            .setDeviceId(adsId ?: "")
            .setProductIds(productString)
            .setPage(page)
            .setCateId(cateId ?: 0)
            .setSessionKey(ProductLoadingManager.getInstance().getSessionKey())
            .setAppVersion(DeviceInfo2.getVersionName())
            .setFilter(filter).setCathPath(path).setSortType(sortType)
            .subscribe(object : BaseSubscriber<HomeRecommendV2>() {
                // On internal failure the chain stops here: no external request is made and
                // nothing is published.
                override fun onError(e: Throwable) {
                    Logger4.logError("cse_log_internal", "error")
                }

                override fun onNext(data: HomeRecommendV2) {
                    Logger4.logError("cse_log_internal", "success")
                    // A null list from the response becomes an empty list.
                    recommendItems = data.data?.let { it as ArrayList<HomeRecommendDataV2> } ?: arrayListOf()
                    metaData = data.metadata
                    // Starting here ensures the merge sees the internal items and metaData.
                    fetchExternalRecommend(page, cateId, path, filter, sortType)

                }
            })
    }

    fun fetchExternalRecommend(
        page: Int,
        cateId: Int?,
        path: String?,
        filter: String?,
        sortType: String?
    ) {
        val adsId = SharedPrefsManager.instance.getString("ADVERTISING_ID_KEY")
        // Falls back to an empty string when there is no instance id.
        val idStr = DeviceIdProvider3(SendoApp.instance).instanceId?.toString() ?: ""

        CommonService.getInstance()
            .getExternalRecommendRequest()
            .setDeviceId(adsId ?: "")
            .setPage(page)
            .setCateId(cateId ?: 0)
            .setDeviceIdOs(idStr)
            .setSessionKey(ProductLoadingManager.getInstance().getSessionKey())
            .setAppVersion(DeviceInfo2.getVersionName())
            .setFilter(filter)
            .setCathPath(path)
            .setSortType(sortType)
            .subscribe(object : BaseSubscriber<HomeRecommendV2>() {
                // On external failure the internal items are still bound and published.
                override fun onError(e: Throwable) {
                    Logger4.logError("cse_log_external", e.message)
                    recommendItems = bindItemsWithMeta(recommendItems, metaData)
                    recommendMutable.update(recommendItems)
                }

                override fun onNext(data: HomeRecommendV2) {
                    Logger4.logError("cse_log_external", "success")
                    // An empty or null external list skips the merge, so hidden internal items are
                    // not removed then.
                    if (data.data?.isNotEmpty() == true)
                        recommendItems = mergeRecommendData(data)
                    recommendItems = bindItemsWithMeta(recommendItems, metaData)
                    recommendMutable.update(recommendItems)
                }
            })
    }

    fun fetchFilters(key: String?, filter: SendoFilter?) {
        ProductService.instance.fetchFilter2(object : BaseSubscriber<FilterData>() {
                override fun onError(e: Throwable) {
                    Logger4.logError(javaClass.simpleName, e.message)
                }

                override fun onNext(t: FilterData) {
                    // Null filters are dropped; a null data list is published as an empty list.
                    // Errors are only logged.
                    filterMutable.update(t.data?.filterNotNull() ?: emptyList())
                }

            }, key ?: "", null, filter?.getParams() ?: emptyMap())
    }

    // Copies position, type and meta data onto the item of every recommendation.
    fun bindItemsWithMeta(
        list: ArrayList<HomeRecommendDataV2>,
        metaData: MetaData?
    ): ArrayList<HomeRecommendDataV2> {
        // Items whose item is null are skipped by the safe calls.
        recommendItems.forEach {
            it.item?.type = it.type
            it.item?.index = it.position
            it.item?.apply {
                prepareItem(this, metaData, it.trackingId)
            }
        }
        return list
    }

    fun prepareItem(
        item: HomeRecommendItemV2,
        data: MetaData?,
        string: String?
    ) {
        // Copies the product fields onto the generic display fields that the list uses.
        item.trackingId = string
        item.iconBadge = data?.iconBadge
        item.catName = data?.catName
        item.extraInfo = data?.extraInfo
        item.name = item.productName
        item.image = item.productImage
        item.price = item.productPrice
        item.orderCount = item.soldCount
        item.urlPath = item.productUrl

        item.shopBadgeUrls?.forEach {
            it.icon = it.iconUrl
        }

        item.imgHighlightUrls?.forEach {
            // Video highlights get an empty icon; other highlight types keep theirs.
            if (it.type == "video") {
                it.icon = ""
            }
        }

        // The value is 1 only on an exact match with the ad source string, and 0 otherwise,
        // including null.
        item.isAds = if (item.sourceType == "SendoClick") 1 else 0
        item.id = item.productId

        // A null count counts as 0, so soldText is only set for counts above zero; otherwise it
        // keeps its previous value.
        if ((item.soldCount ?: 0) > 0) {
            item.soldText = appContext?.resources?.getString(
                R.string.sold_out, NumberFormatter2.formatNumericString("${item.soldCount}")
            )
        }
    }
}
