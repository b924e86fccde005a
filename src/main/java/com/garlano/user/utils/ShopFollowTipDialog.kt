/*
 * Shows a one-button tip dialog with a title, a banner image and confirm-button text, and closes
 * it when the button is pressed. The setters write each value to a field and also into the
 * arguments bundle when one exists. onCreate copies any stored arguments back into the fields, and
 * onCreateView then copies the fields into the bound views. onStart sizes the window to the screen
 * width minus fixed margins.
 */
package com.garlano.user.utils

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
import com.garlano.R
import com.garlano.databinding.DialogShopFollowTipBinding
import unnamed.DimensionUtils
import unnamed.ImageLoader

/**
 * Tip dialog whose title, banner and button text are set through chained setters before it is
 * shown. Dialogs built with create() also keep the values in arguments, so they survive recreation.
 */
class ShopFollowTipDialog : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_BANNER_DRAWABLE = "banner_drawable"
        private const val ARG_CONFIRM_TEXT = "confirm_text"

        fun create(title: String, bannerDrawable: Int = 0, confirmText: String = "Đã hiểu"): ShopFollowTipDialog {
            // The empty Bundle must be assigned before the chained setters, because each setter
            // writes through arguments?. and skips the write while arguments is null.
            return ShopFollowTipDialog().also { it.arguments = Bundle() }
                .setTitle(title).setBannerDrawable(bannerDrawable).setConfirmText(confirmText)
        }
    }

    private var title = ""
    private var bannerDrawable = 0
    private var confirmText = ""
    private var binding: DialogShopFollowTipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A key missing from the bundle leaves the field at its current value instead of clearing
        // it.
        arguments?.let {
            title = it.getString(ARG_TITLE) ?: title
            bannerDrawable = it.getInt(ARG_BANNER_DRAWABLE, bannerDrawable)
            confirmText = it.getString(ARG_CONFIRM_TEXT) ?: confirmText
        }
        // The style is set here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets only the inflated layout's own drawing show around
        // the content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_shop_follow_tip,
            container,
            false
        )
        binding?.btnConfirm?.setOnClickListener {
            this.dismiss()
        }
        binding?.tvTitle?.text = title
        // bannerDrawable is passed to the loader as a drawable resource id.
        binding?.ivBanner?.let { ImageLoader.helper.loadImage(it.context, it, bannerDrawable) }
        binding?.btnConfirm?.text = confirmText
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val marginHorizontal = DimensionUtils.instance.dpToPx(context, 16f)
            val paddingHorizontal = DimensionUtils.instance.dpToPx(context, 16f)
            val width = DimensionUtils.instance.screenWidth(context)
            // For example, a 1080 px screen with 16 dp equal to 48 px gives 1080 - 48 - 48 = 984
            // px wide; the height follows the content.
            it.window?.setLayout((width - marginHorizontal - paddingHorizontal).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setBannerDrawable(bannerDrawable: Int): ShopFollowTipDialog {
        this.bannerDrawable = bannerDrawable
        // With null arguments, as on an instance made without create(), only the field changes.
        arguments?.putInt(ARG_BANNER_DRAWABLE, bannerDrawable)
        return this
    }

    fun setConfirmText(confirmText: String): ShopFollowTipDialog {
        this.confirmText = confirmText
        arguments?.putString(ARG_CONFIRM_TEXT, confirmText)
        return this
    }

    fun setTitle(title: String): ShopFollowTipDialog {
        this.title = title
        arguments?.putString(ARG_TITLE, title)
        return this
    }

}
