/*
 * Fills the waiting screen shown before the game begins from the game settings. Each settings
 * value updates the title, the description and a Glide-loaded image, using built-in text when the
 * waiting block or a field is missing. A null settings value leaves the views as they are. View
 * lookups are cached and the cache is cleared in onDestroyView.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import unnamed.GameInfoSetting
import unnamed.IdResources
import unnamed.LayoutIds

class GameWaitingFragment : GameBaseFragment() {

    companion object;

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int = LayoutIds.b_game_waiting_game

    override fun observeViewModel() {
        // If viewModel is null, nothing is observed and the screen keeps its layout defaults.
        viewModel?.gameSettings?.observe(this) { updateWaitingState(it) }
    }

    private fun updateWaitingState(settings: GameInfoSetting?) {
        settings?.let {
            (getCachedView(IdResources.tvTitle) as? AppCompatTextView)?.text = it.waitingBlock?.title ?: "Game show Đoán Ngay Đi sắp bắt đầu"
            (getCachedView(IdResources.tvDes) as? AppCompatTextView)?.text = it.waitingBlock?.description ?: "Còn ít phút nữa câu hỏi đầu tiên sẽ bắt đầu. Chuẩn bị chơi game nào bạn ơi"
            // Glide.with(this) ties the image request to this fragment's lifecycle, and a null
            // imageUrl is handed to Glide as is.
            Glide.with(this).load(it.waitingBlock?.imageUrl).into(getCachedView(IdResources.ivWaiting) as AppCompatImageView)
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun getCachedView(layoutId: Int): View? {
        // Found views are stored by id; views that are not found are looked up again on the next
        // call.
        return viewCache[layoutId] ?: view?.findViewById<View>(layoutId)?.let {
            viewCache[layoutId] = it
            it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here stops a recreated view from getting views of the destroyed
        // layout.
        clearViewCache()
    }

}
