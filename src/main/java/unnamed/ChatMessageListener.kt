package unnamed

import androidx.lifecycle.MutableLiveData
import com.garlano.chat.model.ChatHistory

/** Chat-wide message state: the conversations the open screen shows, and message keys. */
object ChatMessageListener {
    /** The conversations of the screen in front; observers refresh their unread/send state. */
    val histories = MutableLiveData<List<ChatHistory>>()

    fun updateHistories(list: List<ChatHistory>) {
        histories.postValue(list)
    }

    /** The key of a message without one: the current user's id and the partner's id. */
    fun buildMessageKey(userId: String?, partnerId: String?): String = "${userId}_${partnerId}"
}
