/*
 * Acts only when an animation ends: it sets the INTRO_LIST_CATE preference to true, then fades the
 * fragment header's ivHand view out over 500.
 */
package com.garlano.module.product.view

import android.animation.Animator
import android.view.View
import com.garlano.R
import unnamed.SharedPrefsManager
import unnamed.ViewAnimations

class IntroAnimationListener(private val fragment: ProductListFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The flag is saved first, so it is stored even when the header or its ivHand view is
        // missing.
        SharedPrefsManager.getInstance().putBoolean("INTRO_LIST_CATE", true)
        fragment.headerView?.findViewById<View>(R.id.ivHand)?.run {
            ViewAnimations.fadeOut(this, 500)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
