/*
 * Builds three notification requests against ApiClient's notification URL: a paged message list,
 * an unseen-messages fetch and a mark-read call for one message. Each newXxxBuilder call returns a
 * fresh builder, configured by setters that return the builder for chaining. fetch hands the URL,
 * the parameters and the observer to NotifyService, so results arrive only through the observer.
 */
package unnamed

import com.garlano.notification.notify.dataservice.proxy.NotifyService
import com.garlano.notification.notify.model.NetcoreNotify
import com.garlano.notification.notify.model.NotifyMessageRespone

object NotifyRequests {

    fun newListBuilder(): NotificationListBuilder {
        return NotificationListBuilder()
    }

    fun newUnseenBuilder(): UnseenMessagesBuilder {
        return UnseenMessagesBuilder()
    }

    fun newDetailBuilder(): MessageDetailBuilder {
        return MessageDetailBuilder()
    }

    // The names NotifyService reaches the three builders by.
    fun getSettings() = newUnseenBuilder()

    /**
     * Returns a new MessageDetailBuilder, which marks a message as read rather than fetching its
     * detail.
     */
    fun getHeaders() = newDetailBuilder()

    fun getConfig() = newListBuilder()

    /**
     * Defaults to no template filter, page 0 and limit 20. limit has no setter, so every list
     * request asks for 20 messages.
     */
    class NotificationListBuilder internal constructor() {
        private var templateId: String? = ""
        private var page: Int? = 0
        private var limit: Int? = 20

        fun setPage(page: Int?): NotificationListBuilder {
            this.page = page
            return this
        }

        fun setTemplateId(templateId: String?): NotificationListBuilder {
            this.templateId = templateId
            return this
        }

        fun fetch(observer: SendoObserver<NotifyMessageRespone?>) {
            val params: MutableMap<String, String> = HashMap()
            // A null or empty template id leaves template_ids out of the map instead of sending it
            // blank.
            if (!templateId.isNullOrEmpty()) {
                params["template_ids"] = templateId!!
            }

            // A page set to null is sent as the text "null", since a nullable Int's toString gives
            // that.
            params["page"] = page.toString()
            params["limit"] = limit.toString()
            // Sends the params map together with an empty NetcoreNotify list as the request body.
            NotifyService.instance
                .fetchNotifyMessage(
                    observer,
                    "${ApiClient.instance.getNotificationUrl()}/messages",
                    params,
                    NetcoreNotify.PostNetcoreNotifyRequest(ArrayList<NetcoreNotify>())
                )

        }
    }

    class MessageDetailBuilder internal constructor() {
        /**
         * Starts empty, so calling fetch without setMessageId sends an empty id.
         */
        private var messageId = ""
        fun setMessageId(messageId: String): MessageDetailBuilder {
            this.messageId = messageId
            return this
        }

        fun fetch(observer: SendoObserver<NotifyMessageRespone?>) {
            NotifyService.instance
                .markMessageRead(
                    observer,
                    "${ApiClient.instance.getNotificationUrl()}/messages",
                    messageId
                )
        }
    }

    /**
     * Takes no parameters. fetch posts an empty NetcoreNotify list to the v2 unseen endpoint.
     */
    class UnseenMessagesBuilder internal constructor() {
        fun fetch(observer: SendoObserver<NotifyMessageRespone?>) {
            NotifyService.instance
                .fetchMessageUnseen(
                    observer,
                    "${ApiClient.instance.getNotificationUrl()}/v2/messages/unseen",
                    NetcoreNotify.PostNetcoreNotifyRequest(ArrayList<NetcoreNotify>())
                )
        }
    }
}
