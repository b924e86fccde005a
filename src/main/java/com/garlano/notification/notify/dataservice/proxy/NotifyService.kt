/*
 * Routes notification API calls through BaseService. Each fetch or mark-read method passes the
 * RemoteNotifyService class, a reference to one of its methods, the caller's Subscriber and the
 * request arguments to executeRequestDefaults. A single shared instance is created lazily, and
 * three getters expose request builders from NotifyRequests.
 */
package com.garlano.notification.notify.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.notification.notify.dataservice.remote.RemoteNotifyService
import com.garlano.notification.notify.model.NetcoreNotify
import unnamed.NotifyRequests
import unnamed.Subscriber

class NotifyService: BaseService() {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy mode is synchronized, so concurrent first
         * calls all get one instance.
         */
        val instance: NotifyService by lazy { NotifyService() }
    }

    fun <T> fetchMessageUnseen(observer: Subscriber<T?>,
                           path: String, data: NetcoreNotify.PostNetcoreNotifyRequest){
        executeRequestDefaults(RemoteNotifyService::class.java,
                RemoteNotifyService::getMessageUnseen, observer, path, data)
    }


    fun <T> fetchNotifyMessage(observer: Subscriber<T?>,
                           path: String, params : Map<String, String>, data: NetcoreNotify.PostNetcoreNotifyRequest){
        executeRequestDefaults(RemoteNotifyService::class.java,
                RemoteNotifyService::getNotifyMessage, observer, path, params, data)
    }

    val apiSettings: NotifyRequests.UnseenMessagesBuilder
        get() = NotifyRequests.getSettings()


    val apiHeaders: NotifyRequests.MessageDetailBuilder
        get() = NotifyRequests.getHeaders()


    /**
     * Unlike the fetch methods, this call sends only the message id, with no request body object.
     */
    fun <T> markMessageRead(observer: Subscriber<T?>,
                            path: String, messageId: String){
        executeRequestDefaults(RemoteNotifyService::class.java,
                RemoteNotifyService::readMessage, observer, path, messageId)
    }

    val apiConfig: NotifyRequests.NotificationListBuilder
        get() = NotifyRequests.getConfig()
}
