/*
 * A shared, lazily created instance that turns region lookups and content fetches into
 * RemoteCommonService calls through BaseService.executeRequest, with the caller's subscriber
 * receiving the result. Methods that take an input pass it on as a one-element argument array. The
 * config properties are getters with no backing field, so they build a new GroceryApi request each
 * time they are read.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.user.dataservice.remote.RemoteCommonService
import unnamed.GroceryApi
import unnamed.Subscriber

class CommonService : BaseService() {

    companion object {
        /**
         * by lazy builds the instance on first access in its default synchronized mode, so every
         * caller shares one object.
         */
        val instance: CommonService by lazy { CommonService() }
    }

    val configPrimary
        get() = GroceryApi.newDistrictRequest()

    /**
     * provinceId is the only argument passed to getDistrict.
     */
    fun <T> getDistricts(observer: Subscriber<T>, provinceId: Int) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getDistrict, observer,
            arrayOf(provinceId))

    fun <T> getAllRegions(observer: Subscriber<T>) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getAllRegion, observer)

    val configSecondary
        get() = GroceryApi.newNotificationSuggestRequest()

    val configTertiary
        get() = GroceryApi.newTotalVoucherRequest()

    fun <T> getNewVouchersNotice(observer: Subscriber<T>) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getNewVouchersNotice, observer)

    /**
     * districtId is passed to getWard the same way provinceId is passed to getDistrict.
     */
    fun <T> getWards(observer: Subscriber<T>, districtId: Int) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getWard, observer,
            arrayOf(districtId))

    val configQuaternary
        get() = GroceryApi.newWardRequest()

    val configRoot
        get() = GroceryApi.newAboutUsRequest()

    /**
     * The url is handed to the remote method as its only argument rather than being fixed in the
     * service.
     */
    fun <T> getRemindNotificationContent(url: String, observer: Subscriber<T>) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getRemindNotificationContent, observer,
            arrayOf(url))

    fun <T> getAboutUsHtml(url: String, observer: Subscriber<T>) =
        executeRequest(RemoteCommonService::class.java, RemoteCommonService::getAboutUsHtmlData, observer,
            arrayOf(url))
}
