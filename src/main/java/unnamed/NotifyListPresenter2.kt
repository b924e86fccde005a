/*
 * Requests notification pages and marks messages read through NotifyService, forwarding each
 * response to callback.onItem and each failure's message to callback.onError2. Both requests share
 * those callbacks, so a consumer cannot tell list results from read results by the callback alone.
 * When no callback is set, results and errors are dropped.
 */
package unnamed

import com.garlano.common.dataservice.proxy.NotifyService
import com.garlano.model.notify.NotifyMessageRespone
import com.garlano.module.notify.view.NotifyListFragment

class NotifyListPresenter2(private val mNotifyListFragment: NotifyListFragment) :
    BasePresenter<NotifyMessageRespone>() {

    /**
     * Both arguments may be null and are passed to the request unchanged.
     */
    fun loadNotifications(templateId: String?, page: Int?) {
        NotifyService.getInstance().getNotifyListRequest()
            .setTemplateId(templateId)
            .setPage(page)
            .subscribe(object : Subscriber<NotifyMessageRespone>() {
                override fun onNext(notifications: NotifyMessageRespone) {
                    callback?.onItem(notifications)
                }

                override fun onError(e: Throwable) {
                    // The message passed on may be null for throwables that carry none.
                    callback?.onError2(e.message)
                }
            })
    }

    fun markAsRead(messageId : String) {
        NotifyService.getInstance().getReadMessageRequest()
            .setMessageId(messageId)
            .subscribe(object : Subscriber<NotifyMessageRespone>() {
                override fun onNext(notifications: NotifyMessageRespone) {
                    callback?.onItem(notifications)
                }

                override fun onError(e: Throwable) {
                    callback?.onError2(e.message)
                }

            })
    }
}
