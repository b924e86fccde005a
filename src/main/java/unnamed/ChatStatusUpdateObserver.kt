/*
 * Refreshes response rate, response time, last access time and online state on each chat history
 * from a batch status reply, and notifies no one. Callers see the result only through the changed
 * histories. Each history takes the first entry whose partnerId equals its fptId.
 */
package unnamed

import com.garlano.chat.model.ChatHistory
import com.garlano.chat.model.ChatStatusOnOff
import com.garlano.chat.model.ChatStatusOnOffV7

class ChatStatusUpdateObserver(val chatHistories: List<ChatHistory>) :
        Subscriber<ChatStatusOnOffV7>() {
    override fun onError(e: Throwable) {
        Logger4.logError("ChatVM", e.message)
        e.printStackTrace()
    }

    override fun onNext(result: ChatStatusOnOffV7) {
        if (result.statusResponse?.code == 200) {
            val statusList = result.resultResponse?.statusList
            if (statusList != null && statusList.isNotEmpty()){
                for (history in chatHistories) {
                    for (chatStatusOnOff in statusList) {
                        if (chatStatusOnOff.partnerId.equals(history.fptId())) {
                            history.setResponseRate(chatStatusOnOff.responseRate)
                            history.setResponseTime(chatStatusOnOff.responseTime)
                            history.setLastAccessTime(chatStatusOnOff.lastAccessTime ?: 0L)
                            history.setOnline(ChatStatusOnOff.STATUS_AVAILABLE.equals(chatStatusOnOff.status))
                            // Matched entries leave a mutable reply list, so later histories scan
                            // fewer entries. A second history with the same id then matches only
                            // if the reply repeated that entry.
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
