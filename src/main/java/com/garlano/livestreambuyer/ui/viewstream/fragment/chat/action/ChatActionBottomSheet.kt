/*
 * A bottom sheet that hands its fragment arguments to an activity-wide view model and listens to
 * that model's result stream, so it shares state with other screens of the same activity.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.chat.action

import android.view.View
import com.garlano.livestreambuyer.base.BaseBottomSheetFragment
import unnamed.Event2
import unnamed.LayoutIds
import unnamed.UseCaseViewModel
import unnamed.getViewModel
import unnamed.lazySynchronized

class ChatActionBottomSheet :
    BaseBottomSheetFragment<UseCaseViewModel>(UseCaseViewModel::class) {

    // View model scoped to the hosting activity
    private val viewModel: UseCaseViewModel by lazySynchronized {
        getViewModel {
            // The first access to the lazy model must happen while the fragment is attached, or
            // this throws.
            activity ?: throw TypeCastException("null cannot be cast to non-null type android.arch.lifecycle.ViewModelStoreOwner")
        }
    }

    companion object {
    }

    override fun getLayoutId(): Int = LayoutIds.menu_modal_bottom_sheet

    override fun initViews() {
        submitArguments()
    }

    override fun initData() {
        // Observing with the fragment as owner ends the subscription with the fragment's
        // lifecycle.
        viewModel.resultLiveData.observe(this, ::handleUpdate)
    }

    private fun submitArguments() {
        viewModel.restoreState(arguments)
    }

    private fun handleUpdate(event: Event2?) {

    }
}
