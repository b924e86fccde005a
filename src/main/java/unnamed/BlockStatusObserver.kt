/*
 * Posts BLOCK or NO_BLOCK to ChatViewModel.blockStatus from a block-status reply, but only for a
 * read request, where isBlock is null; errors are only printed.
 */
package unnamed

import com.garlano.chat.viewmodel.ChatDetailAdapter
import com.garlano.user.model.StatusBlockChat

class BlockStatusObserver(private val isBlock: Boolean?, private val viewModel: ChatViewModel) :
    Subscriber<StatusBlockChat>() {
    override fun onNext(t: StatusBlockChat) {
        // A non-null isBlock was already posted by updateBlockStatus.
        isBlock?.let {
        } ?: kotlin.run {
            viewModel.blockStatus.postValue(
                if (t.result?.isBlocked == true) ChatDetailAdapter.BlockStatus.BLOCK else ChatDetailAdapter.BlockStatus.NO_BLOCK)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
