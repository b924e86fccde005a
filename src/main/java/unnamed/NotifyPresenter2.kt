/*
 * Fetches notification lists from the notify service and forwards each response or error to the
 * attached view. Each of the three load methods subscribes to a different NotifyService stream.
 * Results are dropped when no view is attached as the callback runs. The general and system loads
 * pass the error message through, while the tab load logs and reports a fixed key instead.
 */
package unnamed

import com.garlano.common.dataservice.proxy.NotifyService
import com.garlano.model.notify.NotifyMessageRespone

class NotifyPresenter2 : BasePresenter<Any>() {

    fun loadNotifications() {
        NotifyService.getInstance().notifyOptionA.subscribe(object :
            ApiSubscriber<NotifyMessageRespone>() {
            override fun onNext(notifications: NotifyMessageRespone) {
                // The view is checked when the callback runs, not when the request starts, since
                // it may have been detached in between.
                if (view != null)
                    view!!.onItem(notifications)
            }

            override fun onError(e: Throwable) {
                if (view != null)
                    view!!.onError2(e.message)
            }

        })
    }

    fun loadSystemNotifications() {
        NotifyService.getInstance().notifyOptionD.subscribe(object :
            ApiSubscriber<NotifyMessageRespone>() {
            override fun onNext(notifications: NotifyMessageRespone) {
                if (view != null)
                    view!!.onItem(notifications)
            }

            override fun onError(e: Throwable) {
                if (view != null)
                    view!!.onError2(e.message)
            }

        })
    }

    fun loadTabNotifications() {
        NotifyService.getInstance().notifyOptionC.subscribe(object :
            ApiSubscriber<NotifyMessageRespone>() {
            override fun onError(throwable: Throwable) {
                // Logs under a fixed tag with a fixed text, without the throwable's details.
                Logger4.logVerbose("devuser123", "error")
                if (view != null) {
                    // The throwable's message is not passed on; the view only receives the fixed
                    // key "tab_error".
                    view!!.onError2("tab_error")
                }
            }

            override fun onNext(notifyMessageRespone: NotifyMessageRespone) {
                if (view != null) {
                    view!!.onItem(notifyMessageRespone)
                }
            }
        })
    }

}
