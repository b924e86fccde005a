/*
 * Exposes chat-related backend requests and settings lookups through one class built on
 * BaseService. Each fetch or search method passes four things to the inherited
 * executeRequestDefaults: the RemoteChatDataService interface class, a reference to one of its
 * methods, the caller's observer and the method's own arguments in the order received. Results
 * reach the caller through that observer, typed by its T. The get*Settings methods make no request
 * and simply return a ServiceSettings value. A shared instance is created lazily on first access.
 */
package com.garlano.chat.dataservice.proxy

import com.garlano.chat.dataservice.remote.RemoteChatDataService
import com.garlano.core.network.BaseService
import unnamed.SendoObserver
import unnamed.ServiceSettings

class ChatDataService : BaseService() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build one
         * instance, which every later read of instance returns.
         */
        val instance: ChatDataService by lazy { ChatDataService() }
    }

    /**
     * sellerId may be null and is forwarded unchecked.
     */
    fun <T> fetchChatOrderList(
        observer: SendoObserver<T>,
        sellerId: String?,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getChatOrderList,
            observer,
            sellerId,
            params
        )
    }

    /**
     * Returns ServiceSettings.chat() directly, without calling the backend.
     */
    fun getChatSettings() = ServiceSettings.chat()

    fun <T> fetchShopDetail(
        observer: SendoObserver<T>,
        shopId: String
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getChatShopDetail,
            observer,
            shopId
        )
    }

    fun getShopSettings() = ServiceSettings.shop()

    fun <T> fetchStatusOnOff(
        observer: SendoObserver<T>,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getChatStatusOnOffV7,
            observer,
            params
        )
    }

    fun getProductSettings() = ServiceSettings.product()

    /**
     * Looks up an order by orderId, while fetchOrderDetailByIncrementId looks one up by
     * incrementId through a separate remote method.
     */
    fun <T> fetchOrderDetail(
        observer: SendoObserver<T>,
        orderId: String
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getOrderDetail,
            observer,
            orderId
        )
    }

    fun <T> fetchOrderList(
        observer: SendoObserver<T>,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getOrderList,
            observer,
            params
        )
    }

    fun <T> fetchOrderDetailByIncrementId(
        observer: SendoObserver<T>,
        incrementId: String
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getOrderDetailByIncrementId,
            observer,
            incrementId
        )
    }

    fun getSearchSettings() = ServiceSettings.search()

    /**
     * entityId is an Int, unlike the String ids taken by the other lookups.
     */
    fun <T> fetchProductDetail(
        observer: SendoObserver<T>,
        entityId: Int,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getProductDetail,
            observer,
            entityId,
            params
        )
    }

    fun getNotificationSettings() = ServiceSettings.notification()

    fun <T> fetchUrlInfo(
        observer: SendoObserver<T>,
        params: Map<String, String>
    ) {
        executeRequestDefaults(
            RemoteChatDataService::class.java,
            RemoteChatDataService::getUrlInfo,
            observer,
            params
        )
    }

    /**
     * With an expression body, this returns whatever executeRequestDefaults returns, whereas the
     * block-bodied fetch methods return Unit.
     */
    fun <T> searchProductInCategory(
        observer: SendoObserver<T>,
        categoryPath: String?,
        params: Map<String, String>
    ) = executeRequestDefaults(
        RemoteChatDataService::class.java,
        RemoteChatDataService::searchProductInCategory,
        observer,
        categoryPath,
        params
    )

    fun getUrlSettings() = ServiceSettings.url()

    /**
     * Like searchProductInCategory, this passes executeRequestDefaults' result back to the caller.
     */
    fun <T> searchProductNew(
        observer: SendoObserver<T>,
        url: String,
        params: Map<String, String>
    ) = executeRequestDefaults(
        RemoteChatDataService::class.java,
        RemoteChatDataService::searchProductNew,
        observer,
        url,
        params
    )

    fun getDefaultSettings() = ServiceSettings.default()
}
