/*
 * Shows a one-button dialog with a banner image, description text and a single action button.
 * Chained setters store the title, description and button text. onCreateView reads them once to
 * fill the bound layout, so they must be set before the view is built. onStart sizes the window
 * the same way as SddsDialogConfirmation02.
 */
package com.garlano.sdds_component.sddsComponent

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.DialogViewHolder3
import unnamed.DimensionUtils
import unnamed.ImageLoader
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bumptech.glide.request.RequestOptions

class SddsDialogConfirmation03 : DialogFragment() {
    private var binding: DialogViewHolder3? = null
    /**
     * These fields are non-null and default to empty strings, so their setters take non-null
     * String.
     */
    private var title = ""
    private var description = ""
    private var buttonText = ""


    private var clickListener: SingleConfirmClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, TextStyleRes.DialogStyle)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), Layout.sdds_dialog_confirmation03, container, false)
        binding?.button  = context?.let { SddsBtnWide(it) }
        val context = this.context
        // The banner loads only when both the image view and the context exist. The title string
        // is the model passed to the loader. The image is center-cropped, and only its top corners
        // are rounded, with radius DimensionUtils.dp(8f).
        binding?.bannerImage?.let { iv ->
            if (context != null) {
                ImageLoader.loadWithTransition(
                    context = context,
                    imageView = iv,
                    model = title,
                    options = RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransformation(DimensionUtils.dp(8f, context), 0, RoundedCornersTransformation.CornerType.TOP)
                    )
                )
            }

        }
        binding?.descriptionView?.text = description
        binding?.buttonView?.text = buttonText
        binding?.buttonView?.setOnClickListener(::onButtonClick)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {dialog ->
            //set width popup
            val marginInDp:Int = DimensionUtils.dp(16f, context)
            val paddingInDp:Int = DimensionUtils.dp(16f, context)
            // The window width is the screen width minus two DimensionUtils.dp(16f) values, and
            // the height wraps the content.
            val width: Int =  DimensionUtils.screenWidth(context) - paddingInDp - marginInDp
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)


        }



    }

    fun setTitle(title: String): SddsDialogConfirmation03 {
        this.title = title
        return this
    }
    fun setDescription(description: String): SddsDialogConfirmation03 {
        this.description = description
        return this
    }
    fun setButtonText(buttonText: String): SddsDialogConfirmation03 {
        this.buttonText = buttonText
        return this
    }
    /**
     * Returns Unit, so it is called separately from the chain. With no listener set, a click does
     * nothing.
     */
    fun setClickListener(clickListener: SingleConfirmClickListener) {
        this.clickListener = clickListener
    }

    private fun onButtonClick(view: View) {
        // This only notifies the listener. Unlike the handlers in SddsDialogConfirmation02, it
        // does not dismiss the dialog.
        clickListener?.onClick()
    }

    interface SingleConfirmClickListener{
        fun onClick()
    }


}
