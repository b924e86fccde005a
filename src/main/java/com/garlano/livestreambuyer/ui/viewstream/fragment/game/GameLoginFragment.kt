/*
 * Fills a login prompt and sends a tap on its button to ViewStreamActivity.requestLogin. The
 * title, description and button label come from the loginBlock in the game settings. Each falls
 * back to a fixed literal when the settings, the block or that field is null.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.IdResources
import unnamed.LayoutIds

class GameLoginFragment : GameBaseFragment() {
    override fun getLayoutId(): Int {
        return LayoutIds.b_game_question_login
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap does nothing when the host activity is not a ViewStreamActivity.
        getCachedView<TextView?>(IdResources.tvLogin)?.setOnClickListener {
            (activity as? ViewStreamActivity)?.requestLogin(null, null)
        }
        // The settings are read once here, so later changes to the settings do not update the
        // texts.
        val data = viewModel?.getGameSettings()?.value
        getCachedView<TextView?>(IdResources.tvTitle)?.text = data?.loginBlock?.title
            ?: "Game show Đoán Ngay Đi sắp bắt đầu"

        getCachedView<TextView?>(IdResources.tvContent)?.text = data?.loginBlock?.description
            ?: "Đăng nhập ngay để trở thành người thắng cuộc bạn nhé!"

        getCachedView<TextView?>(IdResources.tvLogin)?.text =
            data?.loginBlock?.buttonCta ?: "Đăng nhập ngay"
    }

    companion object {

    }
}
