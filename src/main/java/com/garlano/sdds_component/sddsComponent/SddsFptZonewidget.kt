/*
 * Wraps an inflated zone layout in a RelativeLayout that shows an image, a text with an optional
 * color and a background, and passes taps on its inner zone view to an action the caller supplies.
 * Each constructor inflates the layout into this widget. The setters then find child views by id
 * in that hierarchy. The image goes through the SddsImageView loader that all views share.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsFptZonewidget : RelativeLayout {
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    var views: MutableMap<Int, View> = mutableMapOf()
    private var contentView: View? = null

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // With attachToRoot set to true, inflate returns this widget itself, so lookups through
        // contentView search the inflated children.
        contentView = inflater?.inflate(Layout.sdds_fpt_zone, this, true)

        // The listener reads clickAction only when a tap happens, so an action set later with
        // setActionClick still applies. Until one is set, taps do nothing.
        contentView?.findViewById<RelativeLayout>(ViewIds6.rlFptZone)?.setOnClickListener {
            onClick(it)
        }
    }

    private fun onClick(view: View?) {
        clickAction.invoke()
    }

    fun setImageUrl(url: String?) {
        // The loader skips the load while this image view is not visible, and it sizes the URL
        // from the measured width, which is 0 before layout.
        this.contentView?.findViewById<SddsImageView>(ViewIds6.ivTopbarZone)
            ?.let { SddsImageView.loader.loadWithMeasuredSize(it, url) }
    }

    fun setMarginRight(margin: Int?) {
        // The layout params must already be MarginLayoutParams, so the widget needs a parent
        // first. The left, top and bottom margins are reset to 0, and a null margin means 0.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, margin ?: 0, 0)
        this.layoutParams = params
    }

    fun setText(text: String?) {
        this.contentView?.findViewById<SddsSendoTextView>(ViewIds6.txtTopBarZone)?.text = text
    }

    fun setTextcolor(colorCode: String?) {
        try {
            // A null or empty code leaves the color as it is. A code that parseColor cannot read
            // throws, the error is swallowed, and the color also stays unchanged.
            if (colorCode.isNullOrEmpty() == true) return

            val color = Color.parseColor(colorCode)
            this.contentView?.findViewById<SddsSendoTextView>(ViewIds6.txtTopBarZone)?.setTextColor(color)
        } catch (_: Throwable) {
        }
    }

    fun setActionClick(clickAction: () -> Unit) {
        this.clickAction = clickAction
    }

    private var clickAction: () -> Unit = { }

    fun setBackground(backgroundResource: Int?) {
        val layout = this.contentView?.findViewById<RelativeLayout>(ViewIds6.rlRoot)
        // A null resource clears the background.
        layout?.background = backgroundResource?.let { ContextCompat.getDrawable(this.context, it) }
    }
}
