package unnamed

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Fluent view animations over ViewPropertyAnimator: pick the view, the scale and the duration,
 * start, then say what runs when the animation ends.
 */
object ViewAnimationHelper {

    fun animate(view: View): Builder = Builder(view)

    class Builder(view: View) {
        private val animator: ViewPropertyAnimator = view.animate()
        private var endAction: (() -> Unit)? = null

        fun scale(value: Float): Builder {
            animator.scaleX(value).scaleY(value)
            return this
        }

        fun setDuration(duration: Long): Builder {
            animator.duration = duration
            return this
        }

        fun start(): Builder {
            animator.withEndAction { endAction?.invoke() }
            animator.start()
            return this
        }

        fun doOnEnd(action: () -> Unit): Builder {
            endAction = action
            return this
        }
    }
}
