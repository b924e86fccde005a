package unnamed

import com.garlano.common.dataservice.proxy.UserService
import com.garlano.model.Notification

/**
 * The account's own notifications (NotificationMyEventFragment): asks the server for one page and hands it, or the
 * failure's message, to the screen.
 */
class NotificationMyPresenter {
    var view: ResultCallback3<List<Notification>>? = null

    fun load(page: Int) {
        UserService.instance.bannerSettings.setPage(page).setSize(PAGE_SIZE)
            .execute(object : Subscriber<List<Notification>>() {
                override fun onNext(result: List<Notification>) {
                    view?.onItem(result)
                }

                override fun onError(e: Throwable) {
                    view?.onError2(e.message.orEmpty())
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
