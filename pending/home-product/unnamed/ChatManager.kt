package unnamed

import android.content.Context
import android.content.Intent
import com.garlano.common.dataservice.remote.RemoteChatDataService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The signed-in buyer's chat counters: the unread message total is fetched from the chat host and
 * announced with the "com.garlano.chat.initTotalUnread" broadcast that the home screen's chat tab
 * badge listens to.
 */
object ChatManager {

    @JvmStatic
    fun fetchUnseenCount(callback: ResponseCallback?, context: Context) {
        val appContext = context.applicationContext ?: context
        val userId = UserSessionCache.loadUserInfo()?.userId
        if (userId.isNullOrEmpty()) {
            callback?.onError("not logged in")
            return
        }
        HttpEngine.getClient().create(RemoteChatDataService::class.java)
            .getChatNotify(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notify ->
                val intent = Intent("com.garlano.chat.initTotalUnread")
                intent.putExtra(AppConfig2.totalUnreadKey, notify.unreadMessageTotal ?: 0)
                intent.setPackage(appContext.packageName)
                appContext.sendBroadcast(intent)
            }, { error ->
                callback?.onError(error.message)
            })
    }
}
