/*
 * Builds a tappable wallet badge from the sdds_evrevex_widget layout and forwards taps on its
 * rlEvreVex area to actionClick while the widget is enabled. Each constructor runs init, which
 * inflates the layout into this view, wires the click and then builds the tooltip balloon. The
 * balloon's text and size depend on the balance text present at that moment. Callers adjust the
 * badge through the setters afterwards, and dismissing the balloon stores a flag in shared
 * preferences.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.garlano.sdds_component.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import unnamed.SharedPrefsManager

class SddsEvrevexWidget : RelativeLayout {
    private var widgetView: View? = null
    private var balloon: Balloon? = null
    /**
     * Read at tap time, not when the listener is wired, so replacing it after construction still
     * takes effect.
     */
    var actionClick: (() -> Unit) = {}

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context, actionClick: () -> Unit) : super(context) {
        this.actionClick = actionClick
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun setupTooltip() {
        var txtToolTips: String =
            this.resources.getString(R.string.evrevex_tooltips_linked)
        var tooltipWidth = 0.6F
        var fontSize = 16F
        val txtWalletBalance =
            widgetView?.findViewById<SddsSendoTextView>(R.id.txtWalletBalance)?.text!!
        // The placeholder string evrevex_wallet means no balance has been set yet. In that case
        // the not-linked text is shown with a wider balloon (0.7 of the screen width) and 12sp
        // text instead of 0.6 and 16sp. This runs once from init, so a later setWalletBalance call
        // doesn't rebuild the balloon.
        if (txtWalletBalance == resources.getString(R.string.evrevex_wallet)) {
            txtToolTips =
                this.resources.getString(R.string.evrevex_tooltips_not_linked)
            tooltipWidth = 0.7F
            fontSize = 12F
        }

        this.balloon = Balloon.Builder(context)
            .setArrowSize(10)
            .setWidthRatio(tooltipWidth)
            .setHeight(85)
            .setArrowPosition(0.75f)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setTextSize(fontSize)
            .setCornerRadius(4f)
            .setText(txtToolTips)
            .setTextColorResource(R.color.black)
            .setBackgroundColorResource(R.color.color_grey_50)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .build()

        // Tapping the balloon and touching outside it both go through dismissTooltip, so either
        // way the shown flag is stored.
        balloon?.setOnBalloonClickListener { _ ->
            dismissTooltip()
        }
        balloon?.setOnBalloonOutsideTouchListener { _, _ ->
            dismissTooltip()
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true the inflater returns this widget itself, so lookups through
        // widgetView search the widget's own children. The result is null only if the service is
        // missing or isn't a LayoutInflater.
        widgetView = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            ?.let { (it as? LayoutInflater)?.inflate(R.layout.sdds_evrevex_widget, this, true) }
        val rlEvreVex = widgetView?.findViewById<RelativeLayout>(R.id.rlEvreVex)


        rlEvreVex?.setOnClickListener { _ ->
            if (this.isEnabled) this.actionClick()
        }

        // Must follow inflation, since setupTooltip reads txtWalletBalance from the inflated
        // layout.
        setupTooltip()
    }

    private fun dismissTooltip() {
        this.balloon?.dismiss()
        SharedPrefsManager.getInstance().putBoolean("IS_SHOWN_WALLET_TOOLTIPS", true)
    }

    fun setMarginRight(marginRight: Int?) {
        // The layout params must already be margin params; otherwise the cast throws. Left, top
        // and bottom margins are reset to 0, and a null value means 0.
        val params: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, marginRight ?: 0, 0)
        this.layoutParams = params
    }

    fun setWalletBalance(money: String?) {
        // Null or empty input is ignored, leaving the previous text and visibility as they were.
        if (!money.isNullOrEmpty() && money.isNotEmpty()) {
            widgetView?.findViewById<SddsSendoTextView>(R.id.txtWalletBalance)?.text =
                money;
            widgetView?.findViewById<SddsSendoTextView>(R.id.txtWalletBalance)
                ?.visibility = View.VISIBLE
        }
    }

    /** A disabled wallet widget takes no taps. */
    fun setWalletEnabled(enabled: Boolean) {
        isEnabled = enabled
        widgetView?.isEnabled = enabled
    }

    /**
     * Takes a drawable resource id and applies it to the inner rlRoot view; null clears that
     * background.
     */
    fun setBackground(background: Int?) {
        widgetView?.findViewById<RelativeLayout>(R.id.rlRoot)
            ?.background = background?.let { ContextCompat.getDrawable(context, it) }
    }
}
