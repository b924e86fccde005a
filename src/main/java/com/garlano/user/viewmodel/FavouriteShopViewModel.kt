/*
 * Manages a paged list of favourite shops for a screen. loadShops fetches one page, turns its rows
 * into FavouriteShopItem objects and publishes them, then loadShopStatus fetches statuses for that
 * page's shops using joined id strings. loadMore appends a placeholder row and schedules the next
 * page after a delay. removeFavourite drops a shop once the server confirms. page, hasMore and
 * shopList carry state between these calls, and observers read results through the LiveData
 * getters.
 */
package com.garlano.user.viewmodel

import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.LiveData
import com.garlano.core.network.BaseService
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.FavoriteShopStatusDetailV2
import com.garlano.user.model.FavoriteShopStatusV2
import com.garlano.user.model.ListFavouriteShopResponse
import com.garlano.user.view.FavouriteShopActivity
import unnamed.FavouriteShopAdapter2
import unnamed.FavouriteShopItem
import unnamed.MutableLiveValue
import unnamed.SendoObserver
import unnamed.StringResourceIds4

/**
 * activity may be null; every UI call goes through a safe call, so with null only the LiveData
 * values change.
 */
class FavouriteShopViewModel(private val activity: FavouriteShopActivity?) : BaseService() {

    private var shops = MutableLiveValue<MutableList<FavouriteShopItem>>()
    private var shopStatuses = MutableLiveValue<MutableList<FavoriteShopStatusDetailV2>>()
    private val count = MutableLiveValue<Int>()
    private val selectedShop = MutableLiveValue<FavouriteShopItem>()
    /**
     * page is 1-based; loadMore advances it and a first-time load resets it to 1.
     */
    private var page = 1
    private var pageSize = 20
    /**
     * hasMore gates loadMore. It is set from the size of the last page and cleared while a page is
     * pending.
     */
    private var hasMore = true
    /**
     * The working list, which can briefly end with a TYPE_LOAD_MORE placeholder row.
     */
    private var shopList: MutableList<FavouriteShopItem> = mutableListOf()

    /**
     * Nothing changes locally until the removal call succeeds. Then the shop is filtered out of
     * both lists by shopId, and its statuses are dropped by matching userId against the item's
     * customerId. selectedShop reports the removed item.
     */
    fun removeFavourite(shopItem: FavouriteShopItem?, pos: Int?) {
        if (shopItem == null || pos == null) {
            return
        }
        UserService.instance.locationProvider.removeFavouriteShop(shopItem.shopId)
            .subscribe(object : SendoObserver<Any>() {
                override fun onNext(result: Any) {
                    shopList.filter { it.shopId != shopItem.shopId }.toMutableList().also {
                        shopList = it
                    }
                    shops.value?.filter { it.shopId != shopItem.shopId }?.toMutableList()
                        ?.also {
                            shops.value = it
                        }
                    shopStatuses.value?.filter { it.userId != shopItem.customerId }?.toMutableList()
                        ?.also {
                            shopStatuses.value = it
                        }
                    selectedShop.value = shopItem
                }
            })
    }

    fun loadShops(isFirstTime: Boolean, updateCount :Boolean = false) {
        // A first-time load resets paging and empties every list before the request, so old pages
        // never mix with the new first page.
        if (isFirstTime) {
            page = 1
            shopList.clear()
            shops.value?.clear()
            shopStatuses.value?.clear()
            activity?.setLoadingVisible(true)
        }
        UserService.instance.cacheProvider
            .setPage(page)
            .setPageSize(pageSize)
            .subscribe(object : SendoObserver<ListFavouriteShopResponse>() {
                override fun onNext(response: ListFavouriteShopResponse) {
                    // drop the load-more placeholder, keep only shop rows
                    shopList = shopList.filter { it.type == FavouriteShopAdapter2.TYPE_ITEM } as MutableList<FavouriteShopItem>
                    shopList.also {
                        // A full page means another may exist: with pageSize 20, 20 rows keep
                        // hasMore true, while 7 rows set it false.
                        hasMore =
                            (response.result?.data?.size ?: 0) >= pageSize
                    }
                    if ((response.result?.data?.size ?: 0) != 0) {
                        var shopId = ""
                        var customerId = ""
                        response.result?.data?.forEach {
                            val shop = FavouriteShopItem().apply {
                                this.shopId = if (it.shopId == null) {
                                    0
                                } else {
                                    it.shopId!!
                                }
                                cityName = it.cityName ?: ""
                                customerFptId = it.customerFptId ?: ""
                                this.customerId = it.customerId ?: ""
                                logoShop = it.logoShop ?: ""
                                listBadgeIcon = it.listBadgeIcon ?: mutableListOf()
                                shopType = it.shopType ?: 0
                                shopName = it.shopName ?: ""
                            }
                            // Ids are joined with a trailing separator that is trimmed below, so
                            // shops 5 and 9 give "5%9%" and then "5%9". Customer FPT ids are
                            // joined with commas the same way. This branch runs only when at least
                            // one row arrived, so both strings are non-empty before the trim.
                            shopId += "${shop.shopId}%"
                            customerId += "${shop.customerFptId},"
                            shopList.add(shop)
                        }
                        // call api to get status
                        loadShopStatus(
                            shopId.substring(0, shopId.length - 1),
                            customerId.substring(0, customerId.length - 1)
                        )
                    } else {
                        // With no rows there is no status request, so the loading indicator is
                        // hidden here.
                        activity?.setLoadingVisible(false)
                    }
                    shops.value = shopList
                    // count is set only when asked, and then holds the number of shop rows loaded
                    // so far.
                    if (updateCount)
                        count.value = shopList.size
                }

                override fun onError(e: Throwable) {
                    // A failed load-more undoes loadMore. page steps back, hasMore is restored so
                    // scrolling can retry, and the placeholder row is removed.
                    if (!isFirstTime) {
                        page -= 1
                        hasMore = true
                        shopList = shopList.filter { it.type == FavouriteShopAdapter2.TYPE_ITEM }.toMutableList()
                        shops.value = shopList
                    }
                    activity?.setLoadingVisible(false)
                    Toast.makeText(activity, activity?.resources?.getString(StringResourceIds4.error), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Replaces the statuses with those in the response; an absent data list gives an empty list.
     * Errors are ignored, which leaves the previous statuses in place.
     */
    fun loadShopStatus(shopId: String, userId: String) {
        UserService.instance.syncProvider
            .setShopId(shopId)
            .setUserId(userId)
            .subscribe(object : SendoObserver<FavoriteShopStatusV2>() {
                override fun onNext(response: FavoriteShopStatusV2) {
                    shopStatuses.value = mutableListOf<FavoriteShopStatusDetailV2>().apply {
                        response.result?.data?.forEach {
                            add(it)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                }
            })
        // Loading is hidden right after subscribing, not from the status callbacks.
        activity?.setLoadingVisible(false)
    }

    /**
     * Clearing hasMore first stops repeated calls from queuing a second request. After 1000 ms,
     * loadShops(false) fetches the incremented page and its success path strips the placeholder.
     */
    fun loadMore() = if (hasMore) {
        hasMore = false
        page += 1
        shopList.add(FavouriteShopItem(FavouriteShopAdapter2.TYPE_LOAD_MORE))
        shops.value = shopList
        Handler().postDelayed({ loadShops(false) }, 1000)
        Unit
    } else {
        Unit
    }

    /**
     * The getters expose read-only LiveData views of the mutable holders.
     */
    fun getShopsLiveData(): LiveData<MutableList<FavouriteShopItem>> = shops

    fun getCountLiveData(): LiveData<Int> = count

    fun getShopStatusesLiveData(): LiveData<MutableList<FavoriteShopStatusDetailV2>> = shopStatuses


    fun getSelectedShopLiveData(): LiveData<FavouriteShopItem> = selectedShop

}
