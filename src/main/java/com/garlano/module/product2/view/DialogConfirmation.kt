/*
 * Shows a modal confirmation with a banner image, a description and two buttons. Callers build it
 * with newInstance or the chained setters, which only store values in fields. onCreateView copies
 * those values into the bound layout, so a setter called after the view exists changes nothing on
 * screen. Cancelling, outside touches and the back key are all disabled. The dialog closes only
 * through handleConfirm or handleDecline, each of which calls the listener and then dismisses.
 * onStart sets the window width.
 */
package com.garlano.module.product2.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.garlano.R
import com.garlano.sdds_component.sddsComponent.SddsBigBtnLabel
import androidx.databinding.DataBindingUtil
import unnamed.DialogConfirmationBinding
import unnamed.DimensionUtils
import com.bumptech.glide.request.RequestOptions
import unnamed.RoundedCornersTransform

class DialogConfirmation : DialogFragment() {
    /**
     * Each button tap triggers exactly one of these callbacks, always before the dialog is
     * dismissed.
     */
    interface ClickListener {
        fun onConfirm()
        fun onDecline()
    }

    private var type: Int? = 0
    private var confirmText: String? = ""
    private var declineText: String? = ""

    /**
     * The listener is optional and set through setListener; when it is null, the buttons only
     * dismiss. It and the other values live only in fields, not in the fragment arguments.
     */
    private var listener: ClickListener? = null
    private var imageUrl: String? = ""
    private var description: String? = ""
    private var binding: DialogConfirmationBinding? = null

    companion object {
        fun newInstance(
            imageUrl: String?,
            mDecs: String?,
            mType: Int?,
            mTextConfirm: String?,
            mTextDecline: String?
        ): DialogConfirmation {
            return DialogConfirmation().apply {
                setImageUrl(imageUrl)
                setDescription(mDecs)
                setType(mType)
                setConfirmText(mTextConfirm)
                setDeclineText(mTextDecline)
            }
        }
    }

    /**
     * This setter and the other value setters return this, so calls can be chained as newInstance
     * does.
     */
    fun setDescription(text: String?): DialogConfirmation {
        this.description = text
        return this
    }

    fun setListener(mIOnClick: ClickListener) {
        this.listener = mIOnClick
    }

    private fun handleDecline(v: View) {
        // The callback runs before dismiss, while the fragment is still attached.
        listener?.onDecline()
        this@DialogConfirmation.dismiss()
    }

    private fun handleConfirm(v: View) {
        listener?.onConfirm()
        this@DialogConfirmation.dismiss()
    }

    fun setImageUrl(imageUrl: String?): DialogConfirmation {
        this.imageUrl = imageUrl
        return this
    }

    fun setConfirmText(value: String?): DialogConfirmation {
        this.confirmText = value
        return this
    }

    fun setDeclineText(value: String?): DialogConfirmation {
        this.declineText = value
        return this
    }

    fun setType(type: Int?): DialogConfirmation {
        this.type = type
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Turning off cancelling and outside touches, together with the back-key listener below,
        // leaves the two buttons as the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key is consumed so the dialog can only be closed by its buttons
        dialog.setOnKeyListener ( DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                return@OnKeyListener true
            }
            false
        })
        // The window animation style is set on the attributes after the dialog is created and
        // before it is returned.
        dialog.window?.attributes?.windowAnimations = R.style.FilterAnimation_Window
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_confirmation, container, false
        )
        // The button label object is created only when a context is present; otherwise the binding
        // receives null.
        binding?.setButtonLabel(context?.let { SddsBigBtnLabel(it) })
        binding?.tvDescription?.text = description
        // A null or blank text keeps the label that the layout already defines.
        if (!confirmText.isNullOrBlank()) binding?.tvConfirm?.text = confirmText
        if (!declineText.isNullOrBlank()) binding?.tvDecline?.text = declineText

        binding?.tvDecline?.setOnClickListener { handleDecline(it) }
        binding?.tvConfirm?.setOnClickListener { handleConfirm(it) }

        (context)?.let {
            val requestOptions = RequestOptions()
            // getDimension returns pixels as a float, and toInt truncates it to the corner radius
            // for the banner.
            requestOptions.transform(RoundedCornersTransform(it.resources.getDimension(R.dimen.height_4).toInt()))
            binding?.ivBanner?.let { bannerView ->
                Glide.with(it)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(imageUrl)
                    .into(bannerView)
            }
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val width = DimensionUtils.dpToPx(context, 16f)
            val margin = DimensionUtils.dpToPx(context, 16f)

            val screenWidth = DimensionUtils.getScreenWidth(context)
            // The width is the screen width minus the two 16 dp values; for example, a 360 dp wide
            // screen gives a 328 dp wide dialog. The height wraps its content.
            it.window?.setLayout((screenWidth - margin - width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
