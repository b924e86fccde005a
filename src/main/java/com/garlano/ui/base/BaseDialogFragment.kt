/*
 * Shows a dialog fixed to the bottom of the screen with a transparent window. Its height is the
 * full screen height or nine tenths of it. While the dialog is shown, the host activity's root
 * view shrinks slightly, and it is restored on dismiss. show commits the add transaction directly,
 * and the view cache is cleared when the view is destroyed.
 */
package com.garlano.ui.base

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.ErrorReporter
import unnamed.DimensionUtils
import unnamed.ScreenUtils
import unnamed.StyleIds

open class BaseDialogFragment: DialogFragment() {
    /**
     * Read only in onStart, so setFullScreen must be called before the dialog starts to change its
     * height.
     */
    private var fullScreen = false

    private val viewCache = mutableMapOf<Int, View>()
    val requestCodeOne = 100
    val requestCodeTwo = 101
    val requestCodeThree = 102

    fun animateScaleIn(activity: Activity?) {
        if (activity != null) {
            val view: View = activity.window.decorView.rootView
            // Both axes scale together from 95% to full size over 200 ms.
            val objectAnimator: Animator = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(0.95f, 1f)).setDuration(200L)
            val objectAnimator2: Animator = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(0.95f, 1f)).setDuration(200L)
            val animatorSet = AnimatorSet()
            animatorSet.play(objectAnimator).with(objectAnimator2)
            animatorSet.start()
        }
    }

    fun animateScaleOut(activity: Activity?) {
        if (activity != null) {
            val view: View = activity.window.decorView.rootView
            val objectAnimatorX: Animator = ObjectAnimator.ofFloat(view, "scaleX", *floatArrayOf(1f, 0.95f)).setDuration(200L)
            val objectAnimatorY: Animator = ObjectAnimator.ofFloat(view, "scaleY", *floatArrayOf(1f, 0.95f)).setDuration(200L)
            val animatorSet = AnimatorSet()
            animatorSet.play(objectAnimatorX).with(objectAnimatorY)
            animatorSet.start()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations =
                StyleIds.FilterAnimation_Window
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        animateScaleIn(activity)
    }

    /**
     * Resume shrinks the activity behind the dialog and dismiss undoes it, so the two calls pair
     * up over the dialog's life.
     */
    override fun onResume() {
        super.onResume()
        animateScaleOut(activity)
    }

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    protected open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onStart() {
        super.onStart()

        dialog?.let {
            if (fullScreen) {
                it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.getScreenHeight(context))
            } else {
                // Integer arithmetic: a 2000 px screen gives 1800, and 1999 gives 1799 because
                // 17991 / 10 truncates.
                it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.getScreenHeight(context) * 9 / 10)
            }

            // A failure is only logged, so onStart still sets the input mode and gravity.
            try {
                it.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT))
            } catch (error: Throwable) {
                ErrorReporter.getInstance().log("BaseDialogFragment: onStart -> setBackground error: ${error.message}")
            }

            // The window resizes when the keyboard opens instead of being covered by it.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.window?.setGravity(Gravity.BOTTOM)
        }
    }
    /**
     * commit throws IllegalStateException once the manager's state is saved. That exception is
     * swallowed here, so the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (error: IllegalStateException) {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearViewCache()
    }
}
