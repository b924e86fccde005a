/*
 * Applies an online-status reply to one chat history. The first entry whose partnerId equals the
 * history's fptId sets its online flag and badge icons and is passed to the listener. A reply
 * without code 200, or with an empty list, changes nothing.
 */
package unnamed

import com.garlano.chat.model.BadgeIcon
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.chat.model.ChatStatusOnOffV7

class ChatStatusObserver(val history: ChatHistory, val listener: ChatViewModel.StatusOnOffListener?) :
        Subscriber<ChatStatusOnOffV7>() {
    override fun onError(e: Throwable) {
        Logger4.logError("ChatVM", e.message)
        e.printStackTrace()
    }

    override fun onNext(result: ChatStatusOnOffV7) {
        if (result.statusResponse?.code == 200) {
            val statusList = result.resultResponse?.statusList
            if (statusList != null && statusList.isNotEmpty()){
                statusList.forEach {
                    if (it.partnerId.equals(history.fptId())) {
                        history.setOnline(ChatStatusOnOff.STATUS_AVAILABLE == it.status)
                        history.setBadgeIcons(it.listBadge as MutableList<BadgeIcon>)
                        listener?.onStatusChanged(it)
                        if (statusList is MutableList<*>) {
                            val toRemove = statusList as MutableList<ChatStatusOnOff>
                            toRemove.remove(it)
                        }
                        // Returning right after the removal ends the forEach, so iteration never
                        // continues over the changed list.
                        return
                    }
                }
            }
        }
    }
}
