/*
 * Renders a message banner inflated into a RelativeLayout, with a title, a description, up to two
 * action buttons and a right icon. setType picks one of three layouts by changing the background,
 * which buttons and icon show, and the description spacing. Click events go to one
 * ActionClickListener that is stored on the view. Child views are looked up by id on each call, so
 * a view missing from the layout turns a call into a no-op.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.DimensionUtils
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsMessage : RelativeLayout {
    /**
     * One callback per clickable child: the two action buttons and the right icon.
     */
    interface ActionClickListener {
        fun onAction1Click()
        fun onAction2Click()
        fun onIconRightClick()
    }

    private var rootView: View? = null
    private var listener: ActionClickListener? = null
    constructor(context: Context) : super(context) {
        inflateView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateView()
    }

    /**
     * The null check keeps a second call from inflating the layout again into this view.
     */
    fun inflateView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(Layout.sdds_message, this, true)
        }
    }

    /**
     * A null listener is ignored, so the previous one stays registered. The click lambdas read
     * this.listener when clicked, not when they are set.
     */
    fun setActionClickListener(listener: ActionClickListener?) {
        if (listener != null) {
            this.listener = listener
            rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction1)?.setOnClickListener { this.listener?.onAction1Click() }
            rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction2)?.setOnClickListener { this.listener?.onAction2Click() }
            rootView?.findViewById<ImageView>(ViewIds6.ivIconRight)?.setOnClickListener { this.listener?.onIconRightClick() }
        }
    }

    private fun setBackground(@DrawableRes bgRes: Int) {
        rootView?.findViewById<ConstraintLayout>(ViewIds6.clParent)?.background = ContextCompat.getDrawable(context, bgRes)
    }

    /**
     * Besides showing the button, passes style code 7 to the small button's default style setter.
     */
    fun showAction1() {
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction1)?.visibility = VISIBLE
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction1)?.setTextStyleDefault(7)
    }

    fun hideAction1() {
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction1)?.visibility = GONE
    }

    fun hideAction2() {
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction2)?.visibility = GONE
    }

    fun hideActionButtons() {
        hideAction1()
        hideAction2()
    }

    fun hideIconRight() {
        rootView?.findViewById<ImageView>(ViewIds6.ivIconRight)?.visibility = GONE
    }

    fun showIconRight() {
        rootView?.findViewById<ImageView>(ViewIds6.ivIconRight)?.visibility = VISIBLE
    }

    fun setButtonNameAction1(text: String) {
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction1)?.text = text
    }

    fun setButtonNameAction2(text: String) {
        rootView?.findViewById<SddsSmallBtnLabel>(ViewIds6.btnAction2)?.text = text
    }

    fun setMessageTitle(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvMessageTitle)?.text = text
    }

    fun setMessageDescription(text: String) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvMessageDescription)?.text = text
    }

    fun setIconRight(@DrawableRes icon: Int) {
        rootView?.findViewById<ImageView>(ViewIds6.ivIconRight)?.setImageResource(icon)
    }

    /**
     * Always hides the title, then gives the description 11dp top and 8dp bottom margins and none
     * on the sides, converted to pixels. Margins change only when its layout params are
     * ConstraintLayout params.
     */
    fun adjustDescriptionMargins() {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvMessageTitle)?.visibility = GONE
        val layoutParams = rootView?.findViewById<SddsSendoTextView>(ViewIds6.tvMessageDescription)?.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.let {
            it.setMargins(
                DimensionUtils.dpToPx(context, 0F).toInt(),
                DimensionUtils.dpToPx(context, 11F).toInt(),
                DimensionUtils.dpToPx(context, 0F).toInt(),
                DimensionUtils.dpToPx(context, 8F).toInt()
            )
        }
    }

    /**
     * Every handled type hides the title through adjustDescriptionMargins. Types 1 and 2 differ
     * only in the right icon, and type 3 uses the white background and shows only the first
     * action. Any other value changes nothing.
     */
    fun setType(type: Int) {
        // 1: information, 2: information with right icon, 3: information with action
        when(type) {
            1 -> {
                setBackground(DrawableResources2.bg_sdds_message_session_information)
                hideActionButtons()
                hideIconRight()
                adjustDescriptionMargins()
            }
            2 -> {
                setBackground(DrawableResources2.bg_sdds_message_session_information)
                hideActionButtons()
                showIconRight()
                adjustDescriptionMargins()
            }
            3 -> {
                setBackground(DrawableResources2.bg_sdds_message_session_information_white)
                hideAction2()
                showAction1()
                showIconRight()
                adjustDescriptionMargins()
            }
        }
    }

    companion object {

        @JvmStatic
        fun setTypeMessage(view: SddsMessage, type: Int) {
            view.setType(type)
        }
    }
}
