package unnamed

import android.animation.Animator
import android.app.Activity
import android.view.View

/**
 * The app's screen and view transitions: a screen opened from a link fades in, and a bar that
 * leaves the screen fades out and is then hidden.
 */
object ActivityTransition {
    private const val FADE_MILLIS = 200L

    @JvmStatic
    fun applyOpenTransition(activity: Activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @JvmStatic
    fun fadeOut(view: View?, listener: Animator.AnimatorListener?) {
        view ?: return
        view.animate().alpha(0f).setDuration(FADE_MILLIS).setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
                view.alpha = 1f
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                listener?.onAnimationRepeat(animation)
            }
        })
    }
}
