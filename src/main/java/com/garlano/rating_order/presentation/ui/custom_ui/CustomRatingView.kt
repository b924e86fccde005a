/*
 * Shows a row of five star images for a rating and, when enabled, lets the user tap a star to set
 * a new rating. The first setChoosingStar call builds the stars through createStars; later calls
 * only repaint and animate them through animateStars, which assumes those five children exist. A
 * tap repaints the stars and reports the 1-based star count to NumberOfChoosingStarCallback, which
 * must be set before any tap. clearStars empties the row, so the next setChoosingStar builds it
 * again.
 */
package com.garlano.rating_order.presentation.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import unnamed.DrawableIds
import unnamed.ImageLoader
import unnamed.R
import unnamed.ViewAnimationHelper
import unnamed.ViewIds4

class CustomRatingView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    /**
     * lateinit: a tap before setNumberOfChoosingStarCallback throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNumberOfChoosingStarCallback: NumberOfChoosingStarCallback
    private val animDuration = 300L
    private val viewCache = mutableMapOf<Int, View>()
    private var starSpacing: Float
    private var starSize: Float

    init {
        val typedArray = context.theme.obtainStyledAttributes(attr, R.styleable.CustomRatingView, 0, 0)
        LayoutInflater.from(context).inflate(R.layout.layout_root_star, this, true)

        starSpacing = typedArray.getDimension(R.styleable.CustomRatingView_padding_rating_view_horizontal, 0.0f)
        starSize = typedArray.getDimension(R.styleable.CustomRatingView_size_star, 10.toFloat())

        typedArray.recycle()
    }

    /**
     * An empty row means the stars do not exist yet, so they are built. needAnimate and gravity
     * only matter on that first build.
     */
    fun setChoosingStar(currentStar: Int, needAnimate: Boolean, gravity: Int) {

        // Nếu là rating đầu chưa init xuống thì init hoặc animate
        if ((findCachedView(ViewIds4.lnRootStar) as LinearLayout).childCount == 0) {
            createStars(rating = currentStar, animate = needAnimate, gravity)
        } else {
            animateStars(currentStar)
        }
    }

    private fun createStars(rating: Int, animate: Boolean, gravity: Int) {
        // Each star gets the same weight, equal to starSize, so all five share spare width
        // equally, while starSize alone sets the height.
        repeat(5) { i ->
            val inflater = LayoutInflater.from(context)
                .inflate(R.layout.item_star, findCachedView(ViewIds4.lnRootStar) as LinearLayout, false)

            val ivStar = inflater as ImageView
            val ivStarLayoutParams = ivStar.layoutParams as LayoutParams

            val size = starSize

            ivStarLayoutParams.height = size.toInt()
            ivStarLayoutParams.weight = size

            if (i == 0) {
                ivStarLayoutParams.setMargins(0, 0, 0, 0)
            } else {
                ivStarLayoutParams.setMargins(starSpacing.toInt(), 0, 0, 0)
            }

            ivStar.layoutParams = ivStarLayoutParams

            // Stars with an index below rating are active: rating 3 lights indices 0-2, 0 lights
            // none, and any value above 5 lights all five.
            if (i <= rating - 1) {
                ImageLoader.helper.loadResource(context, ivStar, DrawableIds.ic_star_active)
            } else {
                ImageLoader.helper.loadResource(context, ivStar, DrawableIds.ic_star_not_active)
            }

            (findCachedView(ViewIds4.lnRootStar) as LinearLayout).addView(ivStar)
        }

        // Only stars at index gravity or later get a listener. For example, gravity 2 makes stars
        // 3-5 clickable, so the lowest rating a tap can set is 3. Without animate, no listeners
        // are set.
        if (animate) {
            for (i in 0 .. (findCachedView(ViewIds4.lnRootStar) as LinearLayout).childCount - 1) {
                if (i >= gravity) {
                    (findCachedView(ViewIds4.lnRootStar) as LinearLayout).getChildAt(i)
                        .setOnClickListener {
                            // The listener captures i, so tapping the fourth star gives 4.
                            val number = i + 1
                            animateStars(number)
                            mNumberOfChoosingStarCallback.onNumberChosen(number)
                        }
                }
            }
        }
    }

    fun setNumberOfChoosingStarCallback(callback: NumberOfChoosingStarCallback) {
        mNumberOfChoosingStarCallback = callback
    }

    /**
     * Reads children 0-4 directly, so it needs the stars built by createStars; on an empty row,
     * get(i) throws.
     */
    private fun animateStars(rating: Int) {
        repeat(5) { i ->
            val layout = findCachedView(ViewIds4.lnRootStar) as LinearLayout
            val ivStar = layout.get(i) as ImageView

            if (i <= rating - 1) {
                ImageLoader.helper.loadResource(context, ivStar, DrawableIds.ic_star_active)
                // Active stars scale up to 1.15 over animDuration and return to 1 when that ends,
                // while inactive stars go back to 1 within 1 ms.
                ViewAnimationHelper.animate(ivStar)
                    .scale(1.15f) // Increase scale
                    .setDuration(animDuration)
                    .start()
                    .doOnEnd { animateStarBack(ivStar) }
            } else {
                ImageLoader.helper.loadResource(context, ivStar, DrawableIds.ic_star_not_active)
                ViewAnimationHelper.animate(ivStar)
                    .scale(1f) // Return to original scale
                    .setDuration(1)
                    .start()
            }
        }
    }

    private fun animateStarBack(ivStar: ImageView) {
        ViewAnimationHelper.animate(ivStar)
            .scale(1f) // Return to original scale
            .setDuration(animDuration)
            .start()
    }

    /**
     * Only views that are found are cached; a missing id is looked up again on the next call.
     */
    private fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            view?.also { viewCache[id] = it }
        }
        return view
    }

    /**
     * Empties the row, so the next setChoosingStar rebuilds the stars and their listeners.
     */
    fun clearStars() {
        (findCachedView(ViewIds4.lnRootStar) as LinearLayout).removeAllViews()
    }

    interface NumberOfChoosingStarCallback {
        /**
         * number is the 1-based count of stars chosen.
         */
        fun onNumberChosen(number: Int)
    }
}
