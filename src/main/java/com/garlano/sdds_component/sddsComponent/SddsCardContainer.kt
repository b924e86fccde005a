/*
 * Dialog fragment that shows a card with a title, a banner image and a confirm button that closes
 * it. Values come from create or the chained setters and are copied into the views in
 * onCreateView. They survive recreation by round-tripping through the saved instance state bundle
 * under three fixed keys. onCreateDialog clears the window background, and onStart sizes the
 * window to the screen width minus two fixed amounts, with the height wrapping its content.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.layout as Layout
import unnamed.SddsComponentBinding
import com.garlano.sdds_component.R.style as TextStyleRes

class SddsCardContainer : DialogFragment() {

    private var binding: SddsComponentBinding? = null
    private var title: String? = ""
    /**
     * Drawable resource id for the banner image; 0 is the value used when no banner is given.
     */
    private var bannerDrawable: Int = 0
    private var confirmText: String? = ""

    /**
     * The setters only write plain fields, never the arguments bundle. Title, banner and confirm
     * text are kept in the saved instance state and restored in onCreate.
     */
    companion object {
        /**
         * Returns a new instance configured through the chained setters; confirmText defaults to a
         * fixed label, while an explicit null leaves the button text null.
         */
        fun create(
            title: String?,
            bannerDrawable: Int = 0,
            confirmText: String? = "Đã hiểu"
        ): SddsCardContainer {
            return SddsCardContainer()
                .setTitle(title)
                .setBannerDrawable(bannerDrawable)
                .setConfirmText(confirmText)
        }
    }

    fun setTitle(title: String?): SddsCardContainer {
        this.title = title
        return this
    }

    fun setBannerDrawable(bannerDrawable: Int): SddsCardContainer {
        this.bannerDrawable = bannerDrawable
        return this
    }

    fun setConfirmText(confirmText: String?): SddsCardContainer {
        this.confirmText = confirmText
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; the keys must match those written in onSaveInstanceState, and a
        // missing key yields null strings and a banner of 0.
        savedInstanceState?.let {
            title = it.getString("sdds_card_title")
            bannerDrawable = it.getInt("sdds_card_banner")
            confirmText = it.getString("sdds_card_confirm")
        }
        // DialogFragment needs setStyle before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, TextStyleRes.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), Layout.sdds_card_container, container, false
        )

        binding?.btnWide?.setOnClickListener { onCloseClick(it) }
        binding?.titleView?.text = title
        binding?.btnWide?.text = confirmText
        binding?.bannerImage?.setImageResource(bannerDrawable)

        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Two 16 dp amounts are subtracted from the screen width; if dpToPx(16f) returned 48,
            // a 1080 px screen would give a 984 px wide window.
            val width = DimensionUtils.dpToPx(16f, context)
            val margin = DimensionUtils.dpToPx(16f, context)
            it.window?.setLayout(DimensionUtils.screenWidth(context) - margin - width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones onCreate reads back when the fragment is recreated.
        outState.putString("sdds_card_title", title)
        outState.putInt("sdds_card_banner", bannerDrawable)
        outState.putString("sdds_card_confirm", confirmText)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
