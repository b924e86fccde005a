/*
 * A FrameLayout holding a progress bar and an empty-state block (title, content, icon) that
 * callers switch between. showLoading and showEmptyState each make this view visible and show one
 * part while hiding the other. hideContent hides the view and both parts; hideProgress hides only
 * the bar. Every lookup goes through rootView, so the child changes do nothing when it was never
 * inflated.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsEmptyStates : FrameLayout {
    private var rootView: View? = null
    var ivIcon: Drawable? = null


    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // In the layout editor nothing is inflated and rootView stays null. Later calls then only
        // change this view's own visibility, background or ivIcon.
        if (!isInEditMode) {
            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            rootView = li?.inflate(Layout.sdds_empty_states, this, true)
        }
    }

    fun showLoading(isClickable: Boolean = false) {
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.transparent))
        visibility = View.VISIBLE
        rootView?.findViewById<View>(ViewIds.progressBar)?.visibility = View.VISIBLE
        rootView?.findViewById<LinearLayout>(ViewIds.llEmpty)?.visibility = View.GONE
        // A clickable frame takes touch events itself. Passing true therefore keeps taps from
        // passing through the loading frame; the default false lets them through.
        rootView?.findViewById<FrameLayout>(ViewIds.parentLoading)?.isClickable =
            isClickable
    }

    fun showEmptyState(title: String?, content: String?, icon: Int) {
        visibility = View.VISIBLE
        rootView?.findViewById<View>(ViewIds.progressBar)?.visibility = View.GONE
        rootView?.findViewById<LinearLayout>(ViewIds.llEmpty)?.visibility = View.VISIBLE
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = title
        rootView?.findViewById<SddsSendoTextView>(ViewIds.tvContent)?.text = content
        rootView?.findViewById<SddsBannerImage169>(ViewIds.ivIcon)?.setImageResource(icon)
        // ivIcon receives a separate Drawable loaded from the same resource id as the image view,
        // so callers can read the shown icon back later.
        ivIcon = ContextCompat.getDrawable(context, icon)
    }

    fun hideContent() {
        visibility = View.GONE
        rootView?.findViewById<View>(ViewIds.progressBar)?.visibility = View.GONE
        rootView?.findViewById<LinearLayout>(ViewIds.llEmpty)?.visibility = View.GONE
    }

    fun hideProgress() {
        // Unlike hideContent, this leaves the empty block and this view's own visibility
        // untouched.
        rootView?.findViewById<View>(ViewIds.progressBar)?.visibility = View.GONE
    }
}
