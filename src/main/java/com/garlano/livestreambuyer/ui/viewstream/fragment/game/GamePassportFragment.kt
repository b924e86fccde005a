/*
 * Hosts one step of the passport flow inside flPassPort, picked by the integer argument "game".
 * Its values are 0 for login, 1 for phone confirmation, 2 for phone entry and 3 for OTP entry. The
 * child fragment is swapped in with zoom animations on each view creation.
 */
package com.garlano.livestreambuyer.ui.viewstream.fragment.game

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import unnamed.AnimResources
import unnamed.IdResources
import unnamed.LayoutIds

class GamePassportFragment : GameBaseFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.b_game_question_passport
    }

    /**
     * Enter and exit use the zoom animations, and the two pop animations are 0, so back-stack pops
     * play no animation.
     */
    fun replaceFragment(fragment: Fragment) {
        val ca =
            childFragmentManager.beginTransaction().setCustomAnimations(AnimResources.game_zoom_enter, AnimResources.game_zoom_exit, 0, 0)
                .replace(IdResources.flPassPort, fragment)
        ca.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or any other value leave the container empty.
        when (arguments?.getInt("game")) {
            0 -> replaceFragment(GameLoginFragment())
            1 -> replaceFragment(GameConfirmPhoneFragment())
            2 -> replaceFragment(GameFillPhoneFragment())
            3 -> replaceFragment(GameFillOTPFragment())
        }
        // The empty listener makes the container clickable, so taps on it are consumed before
        // reaching views beneath.
        getCachedView<FrameLayout?>(IdResources.flPassPort)?.setOnClickListener { }
    }

    companion object {

    }
}
