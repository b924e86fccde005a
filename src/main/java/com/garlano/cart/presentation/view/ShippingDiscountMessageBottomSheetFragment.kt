/*
 * Shows a full-height bottom sheet about a free-shipping discount. setupDialog inflates a
 * data-bound layout with the given message and attaches it to the dialog. It renders the message's
 * HTML note as tappable links without underlines. Showing the sheet and closing it through the
 * back view are each reported to CartTracker with the "free_shipping" pop-up type.
 */
package com.garlano.cart.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garlano.cart.data.model.FreeShippingMessage
import com.garlano.cart.presentation.utils.URLSpanNoUnderline
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import unnamed.ShippingDiscountMessageSheetBinding
import unnamed.CartTracker
import unnamed.DrawableIds10 as Drawables
import unnamed.LayoutRes4
import unnamed.StringIds
import unnamed.ViewIds

/**
 * The message is held as a constructor argument, so it is not kept across fragment recreation: a
 * sheet the framework re-creates (through the no-argument constructor) closes itself.
 */
class ShippingDiscountMessageBottomSheetFragment(private val freeShippingMessage: FreeShippingMessage) :
    SddsBottomSheetDialog() {

    /**
     * Assigned only in setupDialog, so any read before that call throws.
     */
    private lateinit var binding : ShippingDiscountMessageSheetBinding

    constructor() : this(FreeShippingMessage())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The allowing-state-loss variant is used because a restoring fragment may already have
        // had its state saved, where a plain dismiss could throw.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(freeShippingMessage: FreeShippingMessage): ShippingDiscountMessageBottomSheetFragment {
            return ShippingDiscountMessageBottomSheetFragment(freeShippingMessage)
        }
    }

    // Replaces every URLSpan with one that draws the link without an underline
    private fun replaceUrlSpans(pText: Spannable?): Spannable? {
        // A null text gives null spans, so the method returns null without changing anything.
        val spans = pText?.getSpans(0, pText.length, URLSpan::class.java)
        spans?.forEach { span ->
            val start = pText.getSpanStart(span)
            val end = pText.getSpanEnd(span)
            pText.removeSpan(span)
            // The replacement covers the same range, so the link text and target stay unchanged.
            pText.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
        }
        return pText
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        fullHeight = true
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ),
                LayoutRes4.shipping_discount_message_bottom_sheet, null, false
            )

        binding.setFreeShippingMessage(freeShippingMessage)
        attachContent(binding.root, dialog)
        behavior?.state = 4
        setLeftImage(Drawables.ic_close_gray) { dismiss() }
        setToolbarTitle(
            getString(
                com.garlano.R.string.discount_title
            )
        )
        // Without this movement method the link spans would not respond to taps.
        binding.tvNote.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNote.text =
            replaceUrlSpans(Html.fromHtml(freeShippingMessage.note) as Spannable)
        activity?.let { CartTracker.trackCartPopUp(it, "view", "free_shipping") }


        // The safe call skips the listener if the view is absent. Only this view tracks a close;
        // the close image set above dismisses without tracking.
        rootView.findViewById<View>(ViewIds.ivBack)
            ?.setOnClickListener {
                activity?.let { CartTracker.trackCartPopUp(it, "close", "free_shipping") }
                dismiss()
            }
    }

    /**
     * Adds nothing beyond the superclass and does not clear the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
