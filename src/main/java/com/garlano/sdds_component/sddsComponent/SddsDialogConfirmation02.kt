/*
 * Shows a confirmation dialog with a title, a description and two buttons. Each button reports
 * cancel or confirm to a listener and then dismisses the dialog. Callers build it through
 * newInstance or the chained setters, which only store values in fields. onCreateView later copies
 * those fields into the bound layout, so they must be set before the view is created. onStart then
 * sizes the window and applies the cancel setting.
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
import unnamed.DialogViewHolder
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.layout as Layout
import com.garlano.sdds_component.R.style as TextStyleRes

open class SddsDialogConfirmation02 : DialogFragment() {
    private var binding: DialogViewHolder? = null
    private var title: String? = ""
    private var description: String? = ""
    private var cancelText: String? = ""
    private var confirmText: String? = ""
    private var primaryTextStyle:Int? = null
    private var secondaryTextStyle:Int? = null

    private var canceledOnTouchOutside = false
    private var clickListener:ConfirmationClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, TextStyleRes.DialogStyle)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater parameter is not used; a new inflater is made from the fragment's context.
        // attachToRoot is false because the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), Layout.sdds_dialog_confirmation02, container, false)
        binding?.button  = context?.let {SddsBigBtnLabel(it) }
        binding?.leftButton?.setOnClickListener(::onLeftButtonClick)
        binding?.rightButton?.setOnClickListener(::onRightButtonClick)
        binding?.titleAndDes?.setTitle(title)
        binding?.titleAndDes?.setDescription(description)
        binding?.leftButton?.text = cancelText
        binding?.rightButton?.text = confirmText

        // The text styles are applied only when non-null; otherwise the buttons keep the styling
        // from the layout.
        primaryTextStyle?.let {
            binding?.leftButton?.setTextStyleDefault(it)
        }

        secondaryTextStyle?.let {
            binding?.rightButton?.setTextStyleDefault(it)
        }



        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {dialog ->
            //set width popup
            val marginInDp:Int = DimensionUtils.dp(16f, context)
            val paddingInDp:Int = DimensionUtils.dp(16f, context)
            // The window width is the screen width minus the two DimensionUtils.dp(16f) values,
            // and the height wraps the content.
            val width: Int =  DimensionUtils.screenWidth(context) - paddingInDp - marginInDp
            dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            // When the flag is true, both back-press cancel and outside-touch cancel are turned
            // off. When it is false, nothing is changed here.
            if(canceledOnTouchOutside){
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
            }
        }



    }

    fun getBinding(): DialogViewHolder? {
        return binding
    }
    fun setCancelText(cancelText:String?):SddsDialogConfirmation02{
        this.cancelText = cancelText
        return this
    }
    /**
     * The value is only stored here and takes effect in onStart.
     */
    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside:Boolean):SddsDialogConfirmation02{
        this.canceledOnTouchOutside = isCanceledOnTouchOutside
        return this
    }

    fun setConfirmText(confirmText:String?):SddsDialogConfirmation02{
        this.confirmText = confirmText
        return this
    }
    fun setDescription(description:String?):SddsDialogConfirmation02{
        this.description = description
        return this
    }

    /**
     * Returns Unit, so it must be called separately from the setter chain.
     */
    fun setClickListener(clickListener:ConfirmationClickListener){
        this.clickListener = clickListener
    }
    fun setTitle(title:String?): SddsDialogConfirmation02 {
        this.title = title
        return this
    }



    private fun onLeftButtonClick(view: View) {
        // The listener runs first. Then dismissAllowingStateLoss dismisses the dialog even if the
        // host's state has already been saved.
        clickListener?.onCancel()
        dismissAllowingStateLoss()
    }

    private fun onRightButtonClick(view: View) {
        clickListener?.onConfirm()
        dismissAllowingStateLoss()
    }

    interface ConfirmationClickListener {
        fun onConfirm()
        fun onCancel()
    }



    companion object {
        /**
         * cancelText and confirmText default to two built-in labels. Each setter returns the same
         * instance, so the chain yields one configured fragment.
         */
        fun newInstance(title:String?, decs:String?, cancelText:String? = "Không", confirmText:String? = "Có", canceledOnTouchOutside:Boolean = false): SddsDialogConfirmation02 {
            return SddsDialogConfirmation02().setTitle(title).setDescription(decs).setConfirmText(confirmText).setCancelText(cancelText).setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }
}
