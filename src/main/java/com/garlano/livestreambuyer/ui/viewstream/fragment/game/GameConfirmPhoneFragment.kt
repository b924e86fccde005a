/*
 * Page that asks the viewer to verify their phone before the game. On setup it starts a
 * phone-verification check for the stream. It fills the title, content and button from the game
 * settings' phone block, using built-in texts where a field is null. Tapping the button replaces
 * the flPassPort container with GameFillPhoneFragment.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.view.View
import android.widget.TextView
import unnamed.AnimResources
import unnamed.IdResources
import unnamed.LayoutIds

class GameConfirmPhoneFragment : GameBaseFragment() {

    override fun setupViews() {
        super.setupViews()
        gameViewModel.checkPhoneVerification(streamId)
        (getCachedView(IdResources.tvConfirm) as TextView?)?.setOnClickListener {
            showFillPhoneScreen(this, it)
        }

        // If no settings value is loaded yet, the three texts keep whatever the layout defines.
        getViewModel()?.getGameSettings()
            ?.value?.let { gameSettings ->
                (getCachedView(IdResources.tvTitle) as TextView?)?.text =
                    gameSettings.phoneBlock?.title ?: "Game show Đoán Ngay Đi sắp bắt đầu"
                (getCachedView(IdResources.tvContent) as TextView?)?.text =
                    gameSettings.phoneBlock?.description ?: "Xác thực số điện thoại ngay để trở thành người thắng cuộc bạn nhé."
                (getCachedView(IdResources.tvConfirm) as TextView?)?.text =
                    gameSettings.phoneBlock?.buttonCta ?: "Xác thực Số Điện Thoại Ngay"
            }
    }

    override fun getLayoutId() = LayoutIds.b_game_question_confirm_phone

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {

        private fun showFillPhoneScreen(
            vstreamFragment: GameConfirmPhoneFragment,
            v: View
        ) {
            // Uses the manager this fragment is attached to; with none, nothing happens. The two
            // zeros leave the pop transitions without animation, and the new page replaces this
            // one inside flPassPort.
            vstreamFragment.fragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    AnimResources.game_swipe_right_in,
                    AnimResources.game_swipe_left_out,
                    0,
                    0
                )
                ?.replace(IdResources.flPassPort, GameFillPhoneFragment())
                ?.commit()
        }

    }
}
