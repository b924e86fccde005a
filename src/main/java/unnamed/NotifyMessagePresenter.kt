/*
 * Fetches notification messages through service requests and pushes each result or error to the
 * state inherited from StateHolder2. Both methods subscribe the same way. onNext hands the
 * response to onItem, and onError sends the throwable's message to onError2, or an empty string
 * when it has none. While state is null, results and errors are dropped.
 */
package unnamed

import com.garlano.user.dataservice.proxy.NotifyService
import com.garlano.user.model.NotifyMessageRespone

class NotifyMessagePresenter : StateHolder2<NotifyMessageRespone>() {

    fun loadTemplateMessages(templateId: String?, page: Int?) {
        NotifyService
            .getInstance()
            .notifySettingsB
            .template(templateId)
            .page(page)
            .subscribe(object: Subscriber<NotifyMessageRespone>() {
                override fun onNext(result: NotifyMessageRespone) {
                    state?.onItem(result)
                }
                override fun onError(e: Throwable) {
                    state?.onError2(e.message ?: "")
                }
            })
    }

    /**
     * Goes through markRead, so asking for a detail also marks the message
     * read.
     */
    fun markMessageRead(messageId: String) {
        NotifyRequestFactory2
            .markRead()
            .messageId(messageId)
            .subscribe(object: Subscriber<NotifyMessageRespone>() {
                override fun onNext(result: NotifyMessageRespone) {
                    state?.onItem(result)
                }
                override fun onError(e: Throwable) {
                    state?.onError2(e.message ?: "")
                }
            })
    }

}
