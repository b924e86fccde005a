package unnamed

import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.user.model.StatusBlockChat

class BlockStatusObserver(private val isBlock: Boolean?, private val viewModel: ChatViewModel) :
    Subscriber<StatusBlockChat>() {
    override fun onNext(t: StatusBlockChat) {
        // When a block value was given, the UI was already set in updateBlockStatus, so only a
        // null request reads the server result.
        isBlock?.let {
        } ?: kotlin.run {
            viewModel.blockStatus.o(
                if (t.result?.blocked == true) ChatDetailAdapter.BlockState.BLOCK else ChatDetailAdapter.BlockState.NO_BLOCK)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
