/*
 * Builds calls to the notification service and reports each result to a caller's Subscriber. The
 * factory object only creates new request objects. Callers configure the query and detail requests
 * through chained setters that return the same instance, then call execute. At execute time, each
 * request reads the notification base URL from ApiClient, appends /tabs or /messages, and passes
 * it to a NotifyService method.
 */
package unnamed

import com.garlano.common.dataservice.proxy.NotifyService
import com.garlano.model.notify.NotifyMessageRespone

object NotifyRequestFactory {
    fun createMessagesRequest() = NotifyMessagesRequest()
    fun createMessagesQuery() = NotifyMessagesQuery()
    fun createTabsRequest() = NotifyTabsRequest()
    fun createReadMessagesRequest() = NotifyReadMessagesRequest()
    fun createMessageDetailRequest() = NotifyMessageDetailRequest()

    class NotifyTabsRequest {
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            val builder = StringBuilder(ApiClient.getInstance().getNotificationUrl()).append("/tabs")
            NotifyService.getInstance()
                .observeTabNotify(observer, builder.toString())
        }
    }

    /**
     * Parameters stay in fields and become a string map only inside execute, so setters must run
     * before execute to take effect; limit stays at 20 because it has no setter.
     */
    class NotifyMessagesQuery {
        private var templateId: String? = ""
        private var page: Int? = 0
        private var limit: Int? = 20

        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            val request: MutableMap<String, String> = HashMap()
            // When no template id is set, template_ids is left out of the map rather than sent
            // blank. For example, setTemplateId(null) leaves only page and limit.
            if(!templateId.isNullOrEmpty()){
                request["template_ids"] = templateId!!
            }
            // A null page is sent as the text "null", because Kotlin's toString on a null Int?
            // returns that string.
            request["page"] = page.toString()
            request["limit"] = limit.toString()

            val builder = StringBuilder(ApiClient.getInstance().getNotificationUrl()).append("/messages")
            NotifyService.getInstance()
                .observeNotifyMessages(observer, builder.toString(), request)
        }

        fun setPage(page: Int?): NotifyMessagesQuery {
            this.page = page
            return this
        }

        fun setTemplateId(templateId: String?): NotifyMessagesQuery {
            this.templateId = templateId
            return this
        }
    }

    class NotifyReadMessagesRequest {
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            val builder = StringBuilder(ApiClient.getInstance().getNotificationUrl()).append("/messages")
            NotifyService.getInstance()
                .readAllMessages(observer, builder.toString())
        }
    }

    /**
     * The message id travels to NotifyService as its own argument, while the URL stays at the
     * shared /messages path.
     */
    class NotifyMessageDetailRequest {
        private var messageId = ""
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            val builder = StringBuilder(ApiClient.getInstance().getNotificationUrl()).append("/messages")
            NotifyService.getInstance()
                .readOneMessage(observer, builder.toString(), messageId)
        }

        fun setMessageId(messageId: String): NotifyMessageDetailRequest {
            this.messageId = messageId
            return this
        }
    }

    /**
     * Shares the /messages URL with the read requests and hands it to deleteAllMessages.
     */
    class NotifyMessagesRequest {
        fun execute(observer: Subscriber<NotifyMessageRespone>) {
            val builder = StringBuilder(ApiClient.getInstance().getNotificationUrl()).append("/messages")
            NotifyService.getInstance().deleteAllMessages(observer, builder.toString())
        }
    }
}
