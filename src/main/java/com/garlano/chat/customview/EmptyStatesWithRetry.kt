/*
 * Status view on RelativeLayout that inflates an empty-state component and a retry button once,
 * from either constructor. Each show method makes the whole view visible and then sets up the
 * component and the button: loading and plain empty hide the button, while empty-with-retry shows
 * it. hide removes the view from layout with GONE.
 */
package com.garlano.chat.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.garlano.sdds_component.sddsComponent.SddsEmptyStates
import unnamed.DimensionUtils
import unnamed.LayoutIds3
import unnamed.ViewIds13

class EmptyStatesWithRetry : RelativeLayout {

    private var emptyStates: SddsEmptyStates? = null
    private var contentView: View? = null
    private var retryButton: View? = null
    constructor(context: Context) : super(context) {
        ensureInflated()
    }

    constructor(
            context: Context,
            attrs: AttributeSet
    ) : super(context, attrs) {
        ensureInflated()
    }

    fun ensureInflated() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(LayoutIds3.empty_state_retry, this, true)

            emptyStates = contentView?.findViewById(ViewIds13.emptyView)
            retryButton = contentView?.findViewById(ViewIds13.retryBt)
        }
    }

    fun showLoading() {
        this.visibility = View.VISIBLE
        retryButton?.visibility = View.GONE
        emptyStates?.showLoading()
    }


    /**
     * Hides the retry button, so a listener set by an earlier showEmptyWithRetry cannot be
     * triggered.
     */
    fun showEmpty(title: String?, description: String?, emptyState: Int) {
        this.visibility = View.VISIBLE
        emptyStates?.showEmptyState(title, description, emptyState)
        retryButton?.visibility = View.GONE
    }

    fun showEmptyWithRetry(title: String?, description: String?, emptyState: Int,
        onlick: View.OnClickListener) {
        this.visibility = View.VISIBLE
        emptyStates?.showEmptyState(title, description, emptyState)
        retryButton?.setOnClickListener(onlick)
        context?.also {
            // The cast requires the button's params to be RelativeLayout.LayoutParams. The top
            // margin equals the screen width in pixels, so on a 1080 px wide screen the button
            // sits 1080 px below the top.
            retryButton?.layoutParams = (retryButton?.layoutParams as LayoutParams)?.apply {
                topMargin = DimensionUtils.getScreenWidth(it)
            }

        }
        retryButton?.visibility = View.VISIBLE
    }

    /**
     * Only hides the component's progress indicator; this view's visibility is unchanged.
     */
    fun resetStates() {
        emptyStates?.hideProgress()
    }

    fun hide() {
        this.visibility = View.GONE
    }
}
