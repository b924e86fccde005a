/*
 * Applies a batch online-status reply to a list of chat histories and reports each match to a
 * listener with its list position. For every history it scans the reply for an entry whose
 * partnerId equals the history's fptId. It copies online state, last access time and shop type
 * into the history, calls onStatusUpdated, and moves on to the next history. Nothing happens
 * unless the status code is 200 and the list is non-empty.
 */
package unnamed

import com.garlano.chat.model.BadgeIcon
import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.chat.model.ChatStatusOnOffV7

class ChatStatusListObserver(val chatHistories: List<ChatHistory>, val listener: ChatViewModel.ChatHistoryStatusListener?) :
        Subscriber<ChatStatusOnOffV7>() {

    override fun onError(e: Throwable) {
        Logger4.logError("ChatVM", e.message)
        e.printStackTrace()
    }

    override fun onNext(result: ChatStatusOnOffV7) {
        if (result.statusResponse?.code == 200) {
            val statusList = result.resultResponse?.statusList
            if (statusList != null && statusList.isNotEmpty()){
                var index = -1
                for (history in chatHistories) {
                    // Incremented before the scan, so the first history reports position 0, its
                    // index in chatHistories.
                    index ++
                    for (chatStatusOnOff in statusList) {
                        if (chatStatusOnOff.partnerId.equals(history.fptId())) {
                            history.setOnline(ChatStatusOnOff.STATUS_AVAILABLE.equals(chatStatusOnOff.status))
                            history.setLastAccessTime(chatStatusOnOff.lastAccessTime ?: 0L)
                            history.setShopType(chatStatusOnOff.shopType ?: 1)

                            listener?.onStatusUpdated(history.fptId() ?: "", history.lastAccessTime, ChatStatusOnOff.STATUS_AVAILABLE == chatStatusOnOff.status, chatStatusOnOff.shopType ?: 1, index, chatStatusOnOff.listBadge as MutableList<BadgeIcon>)
                            if (statusList is MutableList<*>) {
                                val toRemove = statusList as MutableList<ChatStatusOnOff>
                                toRemove.remove(chatStatusOnOff)
                            }
                            break
                        }
                    }
                }
            }
        }
    }
}
