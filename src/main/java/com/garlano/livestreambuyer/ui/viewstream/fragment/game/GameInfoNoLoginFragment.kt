/*
 * Shows the game-info panel for a viewer who is not logged in, shaped by whether the current short
 * game info carries a message. setupViews wires the reward and rule icons to this fragment's
 * onClick and then calls updateLayout once with the message state read at that moment.
 * updateLayout changes different views in each orientation. Clicks reach the game manager fragment
 * through ViewStreamActivity. The reward panel opens only after a login check passes, while the
 * rule panel always opens.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.garlano.livestreambuyer.ui.viewstream.ViewStreamActivity
import unnamed.DimensionUtils
import unnamed.IdResources
import unnamed.LayoutIds

class GameInfoNoLoginFragment : GameBaseFragment(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return LayoutIds.b_game_question_informations_no_login
    }

    override fun setupViews() {
        super.setupViews()
        getCachedView<AppCompatImageView>(IdResources.ivReward)?.setOnClickListener(this)
        getCachedView<AppCompatImageView>(IdResources.ivRule)?.setOnClickListener(this)
        viewModel?.getGameShortInfo()?.value?.let {
            // A null message fails the == true test and takes the else branch, so it counts as
            // having a question; only an empty string collapses the layout.
            if (it.message?.isEmpty()==true){
                updateLayout(false)
            }else{
                updateLayout(true)
            }
        }
    }

    /**
     * In landscape only clInfo is shown or hidden. In portrait, rlInfo is 100dp tall with a
     * question or 50dp without, the reward icon is hidden without one, and the rule icon's top
     * margin is -20dp with one.
     */
    fun updateLayout(isHasQuestion : Boolean){
        // Returns with no changes while the fragment is detached, because the dp-to-px conversion
        // needs a Context.
        val context : Context = context ?: return
        if (isLandscape()) {
            getCachedView<RelativeLayout>(IdResources.clInfo)?.visibility = if (isHasQuestion) View.VISIBLE else View.GONE
        }else{
            // The height is written into the view's existing layoutParams object.
            getCachedView<RelativeLayout>(IdResources.rlInfo)?.layoutParams?.let {
                it.height = DimensionUtils.dpToPx(if (isHasQuestion) 100f else 50f,context)
            }
            getCachedView<AppCompatImageView>(IdResources.ivReward)?.visibility = if (isHasQuestion) View.VISIBLE else View.GONE

            (getCachedView<AppCompatImageView>(IdResources.ivRule)?.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                DimensionUtils.dpToPx(if (isHasQuestion) -20f else 0f,context)
        }
    }

    override fun observeViewModel() {
        // The value is observed but not handled here
        viewModel.getShopDetail().observe(this){
        }
    }

    companion object {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            IdResources.ivReward -> {
                val parentActivity = (activity as? ViewStreamActivity) ?: return
                // A missing content fragment or game manager yields false, so the rankings panel
                // stays closed.
                val isLogin = parentActivity.getLSContentFragment()
                    ?.gameManagerFragment?.checkLogin(true) ?: false
                if (isLogin) {
                    parentActivity.getLSContentFragment()?.gameManagerFragment
                        ?.showRankings(GameRankingsFragment(),"GameRankingsFragment")
                }
            }
            IdResources.ivRule -> {
                val parentActivity = (activity as? ViewStreamActivity) ?: return
                // No login check is made here, so the rules open for any viewer.
                parentActivity.getLSContentFragment()?.gameManagerFragment
                    ?.showRankings(GameRuleFragment(),"GameRuleFragment")
            }
        }
    }
}
