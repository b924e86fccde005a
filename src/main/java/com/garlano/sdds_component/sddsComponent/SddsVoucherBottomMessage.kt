/*
 * Compound LinearLayout that inflates a data-bound message layout into itself and lets callers
 * push a message string and a background colour into it. The companion's static methods forward to
 * the instance setters, so both can be called as plain static functions.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import unnamed.R
import unnamed.VoucherBottomMessageBinding

class SddsVoucherBottomMessage : LinearLayout {
    /**
     * Null until initViews runs from the constructor; it is public so callers can reach the bound
     * views directly.
     */
    var binding: VoucherBottomMessageBinding? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        initViews(context, attrs)
    }

    //region setMessage
    fun setMessage(message: String?) {
        binding?.message = message
        // Applies the new message right away instead of waiting for the next scheduled binding
        // pass.
        binding?.executePendingBindings()
    }
    //endregion

    //region setBackgroundColors
    fun setBackgroundColors(color: Int) {
        (binding?.container?.background?.mutate() as? GradientDrawable)?.setColor(color)
    }
    //endregion

    private fun initViews(context: Context, attrs: AttributeSet?) {
        // Attaches the inflated layout to this view, so the bound views become its children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.sdds_voucher_bottom_message,
            this,
            true
        )
    }

    companion object {
        @JvmStatic
        fun setBackgroundColors(view: SddsVoucherBottomMessage, color: Int) {
            view.setBackgroundColors(color)
        }

        @JvmStatic
        fun setMessage(view: SddsVoucherBottomMessage, message: String?) {
            view.setMessage(message)
        }
    }
}
