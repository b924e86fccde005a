/*
 * Exposes notification operations through one shared, lazily created NotifyService. The get
 * methods return request and query objects built by NotifyRequestFactory and send nothing. The
 * observe, read and delete methods each call executeRequestDefaults with RemoteNotifyService, a
 * method reference naming the remote call, the observer that receives the result, and an argument
 * array.
 */
package com.garlano.common.dataservice.proxy

import com.garlano.common.dataservice.remote.RemoteNotifyService
import com.garlano.core.network.BaseService
import unnamed.NotifyRequestFactory
import unnamed.Subscriber as ServiceObserver

class NotifyService : BaseService() {

    companion object {
        /**
         * lazy uses its default synchronized mode, so concurrent first calls to getInstance still
         * build only one NotifyService.
         */
        private val lazyInstance = lazy { NotifyService() }

        fun getInstance(): NotifyService {
            return lazyInstance.value
        }
    }

    fun getMessagesRequest(): NotifyRequestFactory.NotifyMessagesRequest {
        return NotifyRequestFactory.createMessagesRequest()
    }

    fun getMessagesQuery(): NotifyRequestFactory.NotifyMessagesQuery {
        return NotifyRequestFactory.createMessagesQuery()
    }

    fun getTabsRequest(): NotifyRequestFactory.NotifyTabsRequest {
        return NotifyRequestFactory.createTabsRequest()
    }

    fun getReadMessagesRequest(): NotifyRequestFactory.NotifyReadMessagesRequest {
        return NotifyRequestFactory.createReadMessagesRequest()
    }

    fun getMessageDetailRequest(): NotifyRequestFactory.NotifyMessageDetailRequest {
        return NotifyRequestFactory.createMessageDetailRequest()
    }

    /**
     * The result reaches observer, not a return value, so callers must wait for the callback.
     */
    fun <T> observeTabNotify(observer: ServiceObserver<T>, path: String) {
        executeRequestDefaults(RemoteNotifyService::class.java, RemoteNotifyService::getTabNotify, observer, arrayOf(path))
    }

    /**
     * path and the filters map are both forwarded, in that order, with getNotifyMessage.
     */
    fun <T> observeNotifyMessages(observer: ServiceObserver<T>, path: String, filters: Map<String, String>) {
        executeRequestDefaults(RemoteNotifyService::class.java, RemoteNotifyService::getNotifyMessage, observer, arrayOf(path, filters))
    }

    /**
     * Only messageId goes into the argument array passed along with readMessage.
     */
    fun <T> readOneMessage(observer: ServiceObserver<T>, path: String, messageId: String) {
        executeRequestDefaults(RemoteNotifyService::class.java, RemoteNotifyService::readMessage, observer, arrayOf(messageId))
    }

    fun <T> readAllMessages(observer: ServiceObserver<T>, path: String) {
        executeRequestDefaults(RemoteNotifyService::class.java, RemoteNotifyService::readAllMessage, observer, arrayOf(path))
    }

    /**
     * As in readAllMessages, path is the only argument sent with the remote call.
     */
    fun <T> deleteAllMessages(observer: ServiceObserver<T>, path: String) {
        executeRequestDefaults(RemoteNotifyService::class.java, RemoteNotifyService::deleteAllMessage, observer, arrayOf(path))
    }
}
