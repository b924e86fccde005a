/*
 * Fetches notification messages and marks a message as read through NotifyService, passing each
 * outcome to the presenter's callback. loadNotifications sets up apiConfig with a template id and
 * page before subscribing, and markAsRead sets up apiHeaders with the message id. Both send a
 * successful response to callback.onItem and a failure to callback.onError2, so the callback
 * cannot tell which request a response came from. When no callback is set, the safe calls drop the
 * result.
 */
package unnamed

import com.garlano.notification.notify.dataservice.proxy.NotifyService
import com.garlano.notification.notify.model.NotifyMessageRespone
import com.garlano.notification.notify.view.NotifyListFragment

class NotifyListPresenter(val mNotifyListFragment : NotifyListFragment) : BasePresenter<NotifyMessageRespone>(){

    fun loadNotifications(templateId : String?, page : Int?){
        NotifyService.instance.apiConfig
            .withTemplateId(templateId)
            .withPage(page)
            .subscribe(object : Subscriber<NotifyMessageRespone>(){
                override fun onNext(respone: NotifyMessageRespone?) {
                    callback?.onItem(respone)
                }

                override fun onError(e: Throwable) {
                    // Only the throwable's message reaches the callback, and that message may be
                    // null.
                    callback?.onError2(e.message)
                }
            })
    }

    fun markAsRead(messageId: String){
        NotifyService.instance.apiHeaders
            .withMessageId(messageId)
            .subscribe(object : Subscriber<NotifyMessageRespone>(){
                override fun onNext(result: NotifyMessageRespone) {
                    callback?.onItem(result)
                }

                override fun onError(e: Throwable) {
                    callback?.onError2(e.message)
                }
            })
    }


}
