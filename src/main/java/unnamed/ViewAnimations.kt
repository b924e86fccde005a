/*
 * Animates Android views through static helpers on a companion object: circular reveal and hide,
 * height expand and collapse, XML slide in and out, fades, and a repeating vertical bounce. Each
 * public helper builds an animation, attaches one of the private listener classes and starts it at
 * once. The listener then changes visibility or forwards the end event to an AnimationEndCallback
 * or a lambda. Height animations rewrite the view's layout params on every frame and call
 * requestLayout, so the view needs layout params before they run. expand and expandTo shrink the
 * view to 1 pixel and make it visible before starting, so the first frame grows from almost
 * nothing.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener

class ViewAnimations{

    companion object AnimHelper{

        /**
         * This is one shared slot for the whole process, so a bitmap stored here stays reachable
         * until it is set back to null.
         */
        @JvmField
        var bitmap: Bitmap? = null

        //region << Circular animation >>

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun showCircular(view: View?, duration: Int = 250){
            // With no view there is nothing to reveal, so the method returns without starting
            // anything.
            if (view == null)
                return
            // The centre x is the full width, not half of it, so the reveal grows from the right
            // edge at half height.
            val cx = view?.width ?: 0
            val cy = (view?.getHeight() ?: 0) / 2
            // The radius reaches the far left corners from that centre. For example, width 200 and
            // height 100 give centre (200, 50) and radius hypot(200, 50) ≈ 206, which covers the
            // whole view.
            val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
            // A zero or negative duration falls back to 250 ms.
            if (duration > 0)
                anim.duration = duration.toLong()
            else
                anim.duration = 250

            // The view is made visible before start so the growing circle is drawn, and it stays
            // visible afterwards.
            view?.visibility = View.VISIBLE

            anim.start()
        }

        /**
         * This reverses showCircular: the circle shrinks from the covering radius to 0 around the
         * same right-edge centre. The view's visibility is not changed here, so hiding it
         * afterwards has to happen in the listener.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun hideCircular(view: View?, duration: Int, listener: AnimatorListenerAdapter?){
            if (view == null)
                return
            val cx = view?.width ?: 0
            val cy = (view?.getHeight() ?: 0) / 2
            val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()

            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0f)
            if (listener != null)
                anim.addListener(listener)

            if (duration > 0)
                anim.duration = duration.toLong()
            else
                anim.duration = 250

            anim.start()
        }

        /**
         * Runs the same hide with a fixed 250 ms duration.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        fun hideCircularDefault(view: View?, listenerAdapter: AnimatorListenerAdapter){
            hideCircular(view, 250, listenerAdapter)
        }

        //end region

        //region << Collapse / Expand >>

        fun collapse(view: View?, duration: Long, listener: AnimationEndCallback?){

            // The start height is the last measured height, so the view should already have been
            // laid out. A null view gives 0, and no animation is started.
            val viewHeight = view?.getMeasuredHeight() ?: 0

            // The height shrinks on each frame, and the view is set to GONE on the final frame.
            // The listener then forwards the end to the callback.
            val a = HeightShrinkAnimation(view, viewHeight)
            a.duration = duration
            a.setAnimationListener(CallbackAnimListener(listener))
            view?.startAnimation(a)
        }

        /**
         * Grows the view from 1 pixel to the given height, which stays fixed at the end instead of
         * becoming WRAP_CONTENT. A null height grows to 0. The result of the measure call is not
         * read, because the target comes from the parameter.
         */
        fun expandTo(v: View?, duration: Int, height: Int?, expandListener: AnimationEndCallback?) {

            v?.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val targetHeight = height ?: 0

            // Starting at 1 pixel rather than 0 keeps a nonzero height while the view turns
            // visible, until the first frame sets the real value.
            v?.getLayoutParams()?.height = 1
            v?.setVisibility(View.VISIBLE)
            val a = HeightCollapseAnimation(v, targetHeight)
            a.duration = duration.toLong()
            a.setAnimationListener(ExpandCallbackListener(expandListener))
            v?.startAnimation(a)
        }

        /**
         * Works like expandTo, but the target is the view's measured height, and on the last frame
         * the height switches to WRAP_CONTENT so later content changes can resize the view.
         */
        fun expand(v: View?, duration: Int, listener: AnimationEndCallback?) {

            v?.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val targetHeight = v?.getMeasuredHeight() ?: 0

            v?.getLayoutParams()?.height = 1
            v?.setVisibility(View.VISIBLE)
            val a = HeightExpandAnimation(v, targetHeight)
            a.duration = duration.toLong()
            a.setAnimationListener(ExpandEndListener(listener))
            v?.startAnimation(a)
        }

        /**
         * The height on each frame is the target times the progress: a target of 200 at progress
         * 0.25 gives 50. At exactly 1 the height becomes WRAP_CONTENT.
         */
        private class HeightExpandAnimation(private val view: View?, private val height: Int) : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view?.getLayoutParams()?.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (height * interpolatedTime).toInt()
                view?.requestLayout()
            }

            /**
             * Returning true tells the framework that the animation changes the view's bounds,
             * since every frame changes its layout height.
             */
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        /**
         * The height on each frame is the start height minus the start height times the progress:
         * 200 at 0.25 gives 150. The final frame only sets GONE and leaves the last height in the
         * layout params.
         */
        private class HeightShrinkAnimation(private val view: View?, private val height: Int) : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view?.setVisibility(View.GONE)
                } else {
                    view?.getLayoutParams()?.height = height - (height * interpolatedTime).toInt()
                    view?.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        /**
         * Despite its name, this grows the height from 0 to a fixed value, for example 300 at 0.5
         * gives 150, and it ends on exactly that height.
         */
        private class HeightCollapseAnimation(private val view: View?, private val height: Int) : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view?.getLayoutParams()?.height = if (interpolatedTime == 1f)
                    height
                else
                    (height * interpolatedTime).toInt()
                view?.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        //end region

        //region << Slide in from bottom / out to bottom >>

        fun slideInFromBottom(v: View?, listener: AnimationEndCallback?){
            // Runs only on a GONE view, so a view that is already visible or INVISIBLE is left
            // alone.
            if (v != null && v.visibility == View.GONE) {
                val slideInFromBottom = AnimationUtils.loadAnimation(v.context, R.anim.anim_translate_in_from_bottom)
                // The listener shows the view and calls the callback when the slide starts, not
                // when it ends.
                slideInFromBottom.setAnimationListener(ShowOnStartListener(v, listener))
                v.startAnimation(slideInFromBottom)
            }
        }

        fun slideOutToBottom(v: View?, listener: AnimationEndCallback?){
            // Runs only on a VISIBLE view. The listener sets the view to GONE and calls the
            // callback after the slide ends.
            if (v != null && v.visibility == View.VISIBLE) {
                val slideOutToBottom = AnimationUtils.loadAnimation(v.context, R.anim.anim_translate_out_to_bottom)
                slideOutToBottom.setAnimationListener(HideAfterSlideListener(v, listener))
                v.startAnimation(slideOutToBottom)
            }
        }

        //end region

        //region << Other >>

        fun slideLeftTransition(ac: Activity?){
            // A null activity throws here, whereas a null view is skipped silently in the other
            // helpers.
            if (ac == null)
                throw IllegalArgumentException("activity is not null!")
            // Applies the slide_left enter and no_change exit animations to the activity
            // transition that this activity has just started or finished.
            ac.overridePendingTransition(R.anim.slide_left, R.anim.no_change)
        }

        /**
         * Each pass rises by the view's height plus offset, jumps at once to the same distance
         * below, then rises to offset above the start. For example, translationY 0, height 100 and
         * offset 20 give -120, then +120, then -20. onAnimationEndStep fires after the jump on
         * every pass, and onAnimationEnd fires after the last pass.
         */
        fun bounceVertical(v: View?, offset: Int, delay: Long, repeatCount: Int, onAnimationEndStep: (AnimatorSet) -> Unit, onAnimationEnd: (AnimatorSet) -> Unit){

            if (v == null)
                return

            // The counter is passed by value, so RepeatListener counts passes in its own copy.
            var counter = 1

            // This captures the view's current translationY and uses it as the base for the
            // translation values.
            val defaultTranslationY = v.translationY

            val animatorSet = AnimatorSet()

            // With a single target value, the animator reads the current translationY as its start
            // each time the set starts, so a repeated pass begins wherever the previous one ended.
            val bounceAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, defaultTranslationY - v.height - offset)
                    .setDuration(500)
            // Zero duration makes this step an instant jump rather than a visible move.
            val pauseAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, defaultTranslationY + v.height + offset)
                    .setDuration(0)
            // The step listener is attached to the jump, so the step callback fires in the middle
            // of each pass and receives the whole set.
            pauseAnim.addListener(SequenceEndListener(onAnimationEndStep, animatorSet))

            val bounceDownAnim = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, defaultTranslationY - offset)
                    .setDuration(500)

            animatorSet.playSequentially(bounceAnim, pauseAnim, bounceDownAnim)
            animatorSet.startDelay = delay
            // Restarts the whole set after each pass until the repeat count is used up.
            animatorSet.addListener(RepeatListener(counter, repeatCount, animatorSet, onAnimationEnd))
            animatorSet.start()
        }

        fun fadeIn(v: View?, duration: Int = 150) {
            v?.setVisibility(View.VISIBLE)
            // Alpha is set to zero first, so the fade always starts from fully transparent even if
            // the view was partly visible.
            v?.setAlpha(0f)
            // ViewCompat.animate keeps one animator per view, so clearing the listener stops a
            // HideOnEndListener left by an earlier fadeOut from hiding the view at the end of this
            // fade-in.
            v?.let { ViewCompat.animate(it).alpha(1f).setDuration(duration.toLong()).setListener(null) }
        }

        fun fadeOut(v: View?, duration: Int = 150) {
            v?.let {
                // Visibility is not checked. The listener sets the view to GONE and restores alpha
                // to 1 once the fade ends.
                ViewCompat.animate(it).alpha(0f).setDuration(duration.toLong()).setListener(HideOnEndListener())
            }
        }

        /**
         * Fades alpha from 1 to 0.1, not to 0, while moving translationY from its current value to
         * y. Both run together over the given duration after startDelay.
         */
        fun fadeOutSlide(v: View?, y: Float, startDelay: Long, duration: Long, onAnimationEnd: (AnimatorSet) -> Unit){

            if (v == null)
                return

            val alpha = ObjectAnimator.ofFloat(v, View.ALPHA, 1f, 0.1f)
            val slide = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, y)

            val animSet = AnimatorSet()
            animSet.playTogether(slide, alpha)
            animSet.startDelay = startDelay
            // The set's duration overrides each child animator's own duration.
            animSet.setDuration(duration)

            animSet.addListener(FadeOutEndListener(onAnimationEnd, animSet))
            animSet.start()
        }

        /**
         * Mirrors fadeOutSlide, going from alpha 0.1 to 1. With the defaults it jumps straight
         * back to translationY 0 with no delay and no visible animation.
         */
        fun fadeInSlide(v: View?, y: Float = 0f, startDelay: Long = 0, duration: Long = 0, onAnimationEnd: (AnimatorSet) -> Unit){

            if (v == null)
                return

            val alpha = ObjectAnimator.ofFloat(v, View.ALPHA, 0.1f, 1f)
            val slide = ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, y)

            val animSet = AnimatorSet()
            animSet.playTogether(alpha, slide)
            animSet.startDelay = startDelay
            animSet.setDuration(duration)

            animSet.addListener(FadeInEndListener(onAnimationEnd, animSet))
            animSet.start()
        }

        //end region




        private class ShowOnStartListener : Animation.AnimationListener {

            private var view: View?
            private var callback: AnimationEndCallback?

            constructor(v: View?, listener: AnimationEndCallback?){
                view = v
                callback = listener
            }

            /**
             * Visibility is set here rather than before the start, so the view appears as the
             * slide begins.
             */
            override fun onAnimationStart(animation: Animation) {

                view?.visibility = View.VISIBLE

                // The end callback is called at the start, and onAnimationEnd below does nothing.
                if (callback != null)
                    callback!!.onAnimationEnd()

            }

            override fun onAnimationEnd(animation: Animation) { }

            override fun onAnimationRepeat(animation: Animation) { }
        }

        private class HideAfterSlideListener : Animation.AnimationListener {

            private var view: View?
            private var callback: AnimationEndCallback?

            constructor(v: View?, listener: AnimationEndCallback?){
                view = v
                callback = listener
            }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {

                // The view is hidden only after the slide, so the exit stays visible while it
                // runs.
                view?.visibility = View.GONE

                if (callback != null)
                    callback!!.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        }

        /**
         * Only forwards the end event. collapse uses it, after the view has become GONE.
         */
        private class CallbackAnimListener : Animation.AnimationListener {

            private var callback: AnimationEndCallback?

            constructor(listener: AnimationEndCallback?){
                callback = listener
            }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                if (callback != null)
                    callback!!.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        }

        private class HideOnEndListener : ViewPropertyAnimatorListener {

            override fun onAnimationStart(view: View) {
                // The drawing cache is on during the fade and is turned off again when the fade
                // ends.
                view.isDrawingCacheEnabled = true
            }

            override fun onAnimationEnd(view: View) {
                view.visibility = View.GONE
                // Alpha goes back to 1 so the view is opaque the next time it is made visible.
                view.alpha = 1f
                view.isDrawingCacheEnabled = false
            }

            override fun onAnimationCancel(view: View) {}
        }

        /**
         * Forwards only the end event, for expand.
         */
        private class ExpandEndListener : Animation.AnimationListener {

            private var callback: AnimationEndCallback?

            constructor(listener: AnimationEndCallback?){
                callback = listener
            }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {
                if (callback != null)
                    callback!!.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        }

        /**
         * Does the same forwarding as ExpandEndListener, for expandTo.
         */
        private class ExpandCallbackListener : Animation.AnimationListener {

            private var callback: AnimationEndCallback?

            constructor(listener: AnimationEndCallback?){
                callback = listener
            }

            override fun onAnimationStart(animation: Animation) { }

            override fun onAnimationEnd(animation: Animation) {

                if (callback != null)
                    callback!!.onAnimationEnd()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        }

        /**
         * Hands the finished set to the caller's lambda. Animator also calls onAnimationEnd after
         * a cancel, so the lambda runs in that case too.
         */
        private class FadeOutEndListener : Animator.AnimatorListener {

            private var callback: (AnimatorSet) -> Unit
            private var animSet: AnimatorSet

            constructor(callback: (AnimatorSet) -> Unit, animSet: AnimatorSet){
                this.callback = callback
                this.animSet = animSet
            }

            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                callback.invoke(animSet)
            }

            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
        }

        /**
         * Does the same end forwarding for fadeInSlide.
         */
        private class FadeInEndListener : Animator.AnimatorListener {

            private var callback: (AnimatorSet) -> Unit
            private var animSet: AnimatorSet

            constructor(callback: (AnimatorSet) -> Unit, animSet: AnimatorSet){
                this.callback = callback
                this.animSet = animSet
            }

            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                callback.invoke(animSet)
            }

            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
        }

        /**
         * Forwards the end of the jump step, not the end of the whole set, to onAnimationEndStep.
         */
        private class SequenceEndListener : Animator.AnimatorListener {

            private var callback: (AnimatorSet) -> Unit
            private var animSet: AnimatorSet

            constructor(callback: (AnimatorSet) -> Unit, animSet: AnimatorSet){
                this.callback = callback
                this.animSet = animSet
            }

            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                callback.invoke(animSet)
            }

            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
        }

        /**
         * Counts finished passes of the bounce set and either restarts the set or reports the end.
         */
        private class RepeatListener : Animator.AnimatorListener {

            private var callback: (AnimatorSet) -> Unit
            private var animatorSet: AnimatorSet
            /**
             * These defaults are replaced by the constructor arguments.
             */
            private var repeatCount = -1
            private var counter = 1

            constructor(counter: Int, repeatCount: Int, animatorSet: AnimatorSet, onAnimationEnd: (AnimatorSet) -> Unit){
                this.counter = counter
                this.repeatCount = repeatCount
                this.animatorSet = animatorSet
                this.callback = onAnimationEnd
            }

            override fun onAnimationStart(animation: Animator) { }

            override fun onAnimationEnd(animation: Animator) {
                // Here counter is incremented before the check. With repeatCount 3 the set plays 3
                // times, because the counter reaches 4 after the third end. Any repeatCount of 1
                // or less plays once.
                counter++

                // -1 repeats without end
                if (repeatCount == -1 || counter <= repeatCount) {
                    // Starting again from inside the end callback replays all three steps, so the
                    // step callback fires once per pass.
                    animatorSet.start()
                } else {
                    // Reached only when repeatCount is not -1, and the caller receives the
                    // finished set.
                    callback.invoke(animatorSet)
                }
            }

            override fun onAnimationRepeat(animation: Animator) { }
            override fun onAnimationCancel(animation: Animator) { }
        }
    }

    /**
     * Single-method callback used by the collapse, expand and slide helpers.
     */
    interface AnimationEndCallback {
        fun onAnimationEnd()
    }
}
