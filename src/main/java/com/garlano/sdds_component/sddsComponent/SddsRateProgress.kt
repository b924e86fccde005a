/*
 * Builds a rating summary from an inflated layout. Five CustomRatingBar rows are set once to fixed
 * ratings of 1 to 5, and five ProgressBars take values from the caller. The instance setProgress
 * looks up each bar on every call, while the static setters in the companion go through
 * getCachedView, which keeps found children in viewCache. All lookups need initViews to have run,
 * and every constructor calls it first.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsRateProgress : LinearLayout {
    /**
     * Filled lazily by getCachedView and never cleared. Only non-null lookups are stored, so an
     * absent id is searched again on every call.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Stays null until initViews runs. Because inflate attaches to this view, it then refers to
     * this layout, and the guard in initViews uses it to stop a second inflation.
     */
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initViews(context, attrs)
    }

    fun initViews(context: Context, attrs: AttributeSet?) {
        if (this.rootView == null) {
            rootView = LayoutInflater.from(context)
                .inflate(Layout.sdds_rate_progress, this, true)
            // Each bar gets the star count of its row, one through five, and invalidate asks for a
            // redraw. A bar missing from the layout is skipped by the safe calls.
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbOneStar)?.setRating(1f)
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbOneStar)?.invalidate()
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbTwoStar)?.setRating(2f)
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbTwoStar)?.invalidate()
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbThreeStar)?.setRating(3f)
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbThreeStar)?.invalidate()
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbFourStar)?.setRating(4f)
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbFourStar)?.invalidate()
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbFiveStar)?.setRating(5f)
            this.rootView?.findViewById<CustomRatingBar>(ViewIds6.crbFiveStar)?.invalidate()
        }
    }

    /**
     * Arguments map by number to progress1 through progress5, and each set touches only its own
     * bar.
     */
    fun setProgress(
        progress1: Int,
        progress2: Int,
        progress3: Int,
        progress4: Int,
        progress5: Int
    ) {
        this.rootView?.findViewById<ProgressBar>(ViewIds6.progress5)?.setProgress(progress5)
        this.rootView?.findViewById<ProgressBar>(ViewIds6.progress4)?.setProgress(progress4)
        this.rootView?.findViewById<ProgressBar>(ViewIds6.progress3)?.setProgress(progress3)
        this.rootView?.findViewById<ProgressBar>(ViewIds6.progress2)?.setProgress(progress2)
        this.rootView?.findViewById<ProgressBar>(ViewIds6.progress1)?.setProgress(progress1)
    }

    // Looks a child view up once and keeps it for later calls
    fun getCachedView(id: Int): View? {
        // On the first call for an id such as progress1, the tree is searched and a found view is
        // stored. A second call returns the stored view without searching.
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    /**
     * These static setters turn a null value into 0. Unlike setProgress, they don't skip a missing
     * bar: the cast to ProgressBar throws when getCachedView returns null.
     */
    companion object {
        @JvmStatic
        fun setProgress1(view: SddsRateProgress, progress1: Int?) {
            (view.getCachedView(ViewIds6.progress1) as ProgressBar).setProgress(progress1 ?: 0)
        }

        @JvmStatic
        fun setProgress2(view: SddsRateProgress, progress2: Int?) {
            (view.getCachedView(ViewIds6.progress2) as ProgressBar).setProgress(progress2 ?: 0)
        }

        @JvmStatic
        fun setProgress3(view: SddsRateProgress, progress3: Int?) {
            (view.getCachedView(ViewIds6.progress3) as ProgressBar).setProgress(progress3 ?: 0)

        }

        @JvmStatic
        fun setProgress4(view: SddsRateProgress, progress4: Int?) {
            (view.getCachedView(ViewIds6.progress4) as ProgressBar).setProgress(progress4 ?: 0)

        }

        @JvmStatic
        fun setProgress5(view: SddsRateProgress, progress5: Int?) {
            (view.getCachedView(ViewIds6.progress5) as ProgressBar).setProgress(progress5 ?: 0)
        }
    }
}
