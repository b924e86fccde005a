/*
 * Shows a full-screen dialog with one promotion message and a close button. newInstance stores the
 * message in a field. onCreateView inflates the layout and wires the close icon. onViewCreated
 * then passes the message through PriceFormatter.fromHtmlSafe and writes the result into the
 * content view. The class is open so it can be subclassed.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.garlano.R
import com.garlano.ui.base.BaseDialogFragment
import com.garlano.ui.customview.SendoTextView
import unnamed.PriceFormatter
import unnamed.ViewIds

open class FRTDialog: BaseDialogFragment() {
    private var rootView: View? = null
    private var closeButton: ImageView? = null
    private var titlePromotion: String? = null

    companion object {

        fun newInstance(titlePromotion: String?): FRTDialog {
            return FRTDialog().apply {
                // The message is kept only in this field and is not saved in the fragment
                // arguments.
                this.titlePromotion = titlePromotion
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // setStyle runs in onCreate so the no-title style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = LayoutInflater.from(activity).inflate(R.layout.frt_dialog_layout, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        closeButton = rootView?.findViewById(R.id.ivDialogClose)
        closeButton?.setOnClickListener {
            // dismissAllowingStateLoss lets the close tap work even after the fragment's state has
            // been saved.
            dismissAllowingStateLoss()
        }
        return rootView
    }

    override fun onStart() {
        // setFullScreen(true) is called before super.onStart, not after it.
        setFullScreen(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is looked up through ViewIds.tvContent; if it is not found, the safe call
        // leaves the text unset.
        val title = this.view?.findViewById<SendoTextView?>(ViewIds.tvContent)
        title?.text = PriceFormatter.fromHtmlSafe(titlePromotion)
    }
}
