/*
 * Displays a message badge through a data-binding layout inflated into this LinearLayout, with an
 * icon, text, an action label and a close icon. setStyle chooses the icon, the container
 * background and which buttons are visible. The other setters fill the text or attach click
 * handlers. Every call goes through binding, so it does nothing while binding is null. Companion
 * functions forward view-plus-value calls to the instance methods.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import unnamed.BadgeBinding
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout

/**
 * style = 1: Info
 * style = 2: Error
 * bthTitle: title xử lý nhấn vào
 * onAction: event nhấn vào bthTitle
 * isHideIconClose: ẩn hiện icon Close
 * onClose: event nhấn vào icon Close
 */

class SddsMessage1 : LinearLayout {

    /**
     * Set once by inflateBinding in each constructor; all other members read it through safe
     * calls.
     */
    private var binding: BadgeBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(context, attrs)
    }

    fun setText(text: String?) {
        binding?.textView?.text = text
    }

    /**
     * Takes a Spanned so that styling spans in the text are kept on the text view.
     */
    fun setTextHtml(text: Spanned?) {
        binding?.textView?.text = text
    }

    /**
     * The checks are independent, and codes 1, 2 and 3 are handled; any other code changes
     * nothing. Codes 1 and 2 show the close icon and leave the action label as it was. Code 3
     * hides the close icon, shows the label and passes disabled-style code 4 to it.
     */
    fun setStyle(style: Int) {
        if (style == 1) {
            binding?.imageView?.setImageResource(DrawableResources2.icon12_info_solid)
            binding?.container?.setBackgroundResource(DrawableResources2.bg_sdds_message)
            binding?.btnIcon?.visibility = View.VISIBLE
        }
        if (style == 2) {
            binding?.imageView?.setImageResource(DrawableResources2.icon16_alert_triangle_solid)
            binding?.container?.setBackgroundResource(DrawableResources2.bg_sdds_message_section_error)
            binding?.btnIcon?.visibility = View.VISIBLE
        }
        if (style == 3) {
            binding?.imageView?.setImageResource(DrawableResources2.icon_12_alert_circle_solid_default)
            binding?.container?.setBackgroundResource(DrawableResources2.bg_sdds_message_section_warning)
            binding?.btnIcon?.visibility = View.GONE
            binding?.btnLabel?.visibility = View.VISIBLE
            binding?.btnLabel?.let {
                SddsSmallBtnLabel.setStyleDisable(
                    it,
                    4
                )
            }
        }
    }

    /**
     * Only true hides the icon; false and null both make it visible.
     */
    fun setHideIconClose(isHide: Boolean?) {
        binding?.btnIcon?.visibility = if (isHide == true) View.GONE else View.VISIBLE
    }

    fun setBtnTitle(title: String?) {
        binding?.btnLabel?.text = title
    }

    /**
     * Each call replaces the label's click listener, so only the most recent callback runs.
     */
    fun setOnAction(onAction: (() -> Unit)) {
        binding?.btnLabel?.setOnClickListener { onAction.invoke() }
    }

    fun setOnClose(onClose: (() -> Unit)) {
        binding?.btnIcon?.setOnClickListener { onClose.invoke() }
    }

    /**
     * inflate is called with attachToRoot true, so the layout's views become children of this
     * view. attrs is not used.
     */
    fun inflateBinding(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            Layout.sdds_message1,
            this,
            true
        )
    }

    companion object {
        @JvmStatic
        fun setText(view: SddsMessage1, text: String?) {
            view.setText(text)
        }

        @JvmStatic
        fun setStyle(view: SddsMessage1, style: Int) {
            view.setStyle(style)
        }

        @JvmStatic
        fun setBtnTitle(view: SddsMessage1, text: String?) {
            view.setBtnTitle(text)
        }

    }
}
