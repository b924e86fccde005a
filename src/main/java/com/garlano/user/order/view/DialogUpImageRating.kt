/*
 * Shows a dialog in one of two states chosen at construction: when isSuccess is true both buttons
 * are hidden and success text, title and image replace the layout's defaults, otherwise the
 * buttons stay visible and handle clicks. The callback passed to newInstance is kept in a
 * companion field, so every instance shares it and the most recent newInstance call decides which
 * callback runs. onCreate sets the style, onCreateView inflates and fills the views, and onStart
 * sizes the window once the dialog exists.
 */
package com.garlano.user.order.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import unnamed.DrawableResources4
import unnamed.LayoutRes2
import unnamed.StringResourceIds4
import unnamed.StyleIds
import unnamed.ViewIds10

/**
 * Order rating popup; shows the success state when [isSuccess] is true.
 */
@SuppressLint("ValidFragment")
class DialogUpImageRating(var isSuccess: Boolean?) : DialogFragment(),
        View.OnClickListener {
    private var btnAgree: TextView? = null
    private var btnCancel: TextView? = null
    private var ivImage : ImageView? = null
    private var tvContent : TextView? = null
    private var tvTitle : TextView? = null

    companion object {
        /**
         * Held in the companion rather than per instance, and nothing in this class clears it
         * after dismissal.
         */
        var ratingCallback: DialogRating? = null
        fun newInstance(mDialogRating: DialogRating?): DialogUpImageRating {
            ratingCallback = mDialogRating
            // Always builds the non-success variant; the success variant is only reachable by
            // calling the constructor with true.
            return DialogUpImageRating(false)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Agree only closes the dialog, while Cancel also runs submitRatingFlow on the shared
            // callback when one is set.
            ViewIds10.txtAgree -> dismissAllowingStateLoss()
            ViewIds10.txtCancel -> {
                dismissAllowingStateLoss()
                ratingCallback?.submitRatingFlow()
            }
        }
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Below API 21 the default style stays, but onCreateView still requests a window without a
        // title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_TITLE, StyleIds.DialogStyle)
        }
    }

    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This runs before DialogFragment attaches the inflated view to the dialog, which
        // requestFeature needs in order to take effect.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val rootView = inflater.inflate(LayoutRes2.dialog_up_image_order, container, false)
        btnAgree = rootView.findViewById(ViewIds10.txtAgree)
        btnAgree?.setOnClickListener(this)
        btnCancel = rootView.findViewById(ViewIds10.txtCancel)
        btnCancel?.setOnClickListener(this)
        tvContent = rootView.findViewById(ViewIds10.tvContent)
        tvTitle = rootView.findViewById(ViewIds10.tvTitle)
        ivImage = rootView.findViewById(ViewIds10.ivImage)
        // isSuccess is nullable, and only an exact true switches to the success state; both null
        // and false keep the layout's default content.
        if(isSuccess==true){
            btnAgree?.visibility = View.GONE
            btnCancel?.visibility = View.GONE
            tvContent?.text = context?.getResources()?.getString(StringResourceIds4.toast_rating_order_success)
            ivImage?.setImageResource(DrawableResources4.ic_success)
            tvTitle?.text = context?.getResources()?.getString(StringResourceIds4.toast_rating_order_title_success)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Full-screen flag, wrap-content width and match-parent height; the transparent background
        // lets only the layout's own drawables show.
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog no longer close it, but cancelability by back press is left
        // unchanged.
        dialog?.setCanceledOnTouchOutside(false)
    }

    open fun clearViewCache() = viewCache.clear()

    open override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Only ever emptied, here and in onDestroyView through clearViewCache.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
}
