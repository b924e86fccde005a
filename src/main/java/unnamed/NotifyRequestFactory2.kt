/*
 * Creates small request objects, each of which forwards one notification operation to the
 * NotifyService singleton with the caller's Subscriber for the response. Only the list and
 * mark-read requests hold state, set through chained setters that return the same instance.
 * Execute, or its alias subscribe, reads those fields at call time, so it must come after the
 * setters. Each factory call returns a fresh request, so settings are never shared between calls.
 */
package unnamed

import com.garlano.user.dataservice.proxy.NotifyService
import com.garlano.user.model.NotifyMessageRespone

object NotifyRequestFactory2 {

    // The name NotifyService reaches this factory by.
    val instance: NotifyRequestFactory2 get() = this

    fun clearNotifications() = ClearNotificationsRequest2()

    fun notificationList() = NotificationListRequest2()

    fun unreadCount() = UnreadCountRequest2()

    fun markAllRead() = MarkAllReadRequest2()

    fun markRead() = MarkReadRequest2()

    class NotificationListRequest2 {
        private var limit: Int? = 20
        private var page: Int? = 0
        private var templateId: String? = ""

        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            // With the defaults this sends page=0 and limit=20 and no template_ids. A null or
            // empty templateId leaves the key out entirely, while a null page or limit is sent as
            // the text null.
            val params = HashMap<String, String>()
            val id = templateId
            if (!id.isNullOrEmpty()) params["template_ids"] = id
            params["page"] = page.toString()
            params["limit"] = limit.toString()

            NotifyService.getInstance().getNotifyMessages(observer, params)
        }

        fun setPage(page: Int?) = apply { this.page = page }
        fun setTemplateId(templateId: String?) = apply { this.templateId = templateId }

        // The names NotifyMessagePresenter builds and sends the request by.
        fun template(templateId: String?) = setTemplateId(templateId)
        fun page(page: Int?) = setPage(page)
        fun subscribe(observer: Subscriber<NotifyMessageRespone>) = execute(observer)
    }

    class ClearNotificationsRequest2 {
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            NotifyService.getInstance().deleteAllMessages(observer)
        }
    }

    class MarkReadRequest2 {
        /**
         * Defaults to empty, so executing without setMessageId sends an empty id.
         */
        private var messageId = ""

        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            NotifyService.getInstance().readMessage(observer, messageId)
        }

        fun setMessageId(messageId: String) = apply { this.messageId = messageId }

        // The names NotifyMessagePresenter builds and sends the request by.
        fun messageId(messageId: String) = setMessageId(messageId)
        fun subscribe(observer: Subscriber<NotifyMessageRespone>) = execute(observer)
    }

    class MarkAllReadRequest2 {
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            NotifyService.getInstance().readAllMessages(observer)
        }
    }

    class UnreadCountRequest2 {

        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            NotifyService.getInstance().getTabNotify(observer)
        }
    }
}
