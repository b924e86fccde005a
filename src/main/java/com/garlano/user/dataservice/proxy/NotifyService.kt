/*
 * Notification operations exposed on a lazily created shared instance. Each call goes to
 * RemoteNotifyService through BaseService.executeRequest, and the caller's subscriber receives the
 * response. The notifySettings getters ask NotifyRequestFactory2's instance for a request object
 * on every read. Calls with inputs wrap them in a one-element argument array, such as the query
 * map for message lists and the id for reading one message.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.core.network.BaseService
import com.garlano.notification.notify.dataservice.remote.RemoteNotifyService
import unnamed.NotifyRequestFactory2
import unnamed.NotifyRequestFactory2.ClearNotificationsRequest2 as ClearNotificationsRequest
import unnamed.NotifyRequestFactory2.MarkAllReadRequest2 as MarkAllReadRequest
import unnamed.NotifyRequestFactory2.NotificationListRequest2 as NotificationListRequest
import unnamed.NotifyRequestFactory2.UnreadCountRequest2 as UnreadCountRequest
import unnamed.Subscriber

class NotifyService : BaseService() {

    companion object {
        /**
         * Built on first use, whether reached through instance or getInstance. The same object is
         * returned from then on.
         */
        val instance: NotifyService by lazy {
            NotifyService()
        }

        // The name the request factory reaches the shared instance by.
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /**
     * Each read calls the factory again rather than keeping a result.
     */
    val notifySettingsA: ClearNotificationsRequest
        get() = NotifyRequestFactory2.instance.clearNotifications()

    val notifySettingsB: NotificationListRequest
        get() = NotifyRequestFactory2.instance.notificationList()

    val notifySettingsC: UnreadCountRequest
        get() = NotifyRequestFactory2.instance.unreadCount()

    val notifySettingsD: MarkAllReadRequest
        get() = NotifyRequestFactory2.instance.markAllRead()

    /**
     * The whole params map is the single argument handed to getNotifyMessageV2.
     */
    fun <T> getNotifyMessages(observer: Subscriber<T>, params: Map<String, String>) =
        executeRequest(RemoteNotifyService::class.java, RemoteNotifyService::getNotifyMessageV2, observer,
            arrayOf(params))

    fun <T> getTabNotify(observer: Subscriber<T>) =
        executeRequest(RemoteNotifyService::class.java, RemoteNotifyService::getTabNotifyV2, observer)

    fun <T> readAllMessages(observer: Subscriber<T>) =
        executeRequest(RemoteNotifyService::class.java, RemoteNotifyService::readAllMessageV2, observer)

    /**
     * messageId goes unchanged as the only argument to readMessageV2.
     */
    fun <T> readMessage(observer: Subscriber<T>, messageId: String) =
        executeRequest(RemoteNotifyService::class.java, RemoteNotifyService::readMessageV2, observer,
            arrayOf(messageId))

    /**
     * Like getTabNotify and readAllMessages, this uses the executeRequest form with no argument
     * array.
     */
    fun <T> deleteAllMessages(observer: Subscriber<T>)=
        executeRequest(RemoteNotifyService::class.java, RemoteNotifyService::deleteAllMessageV2, observer)
}
