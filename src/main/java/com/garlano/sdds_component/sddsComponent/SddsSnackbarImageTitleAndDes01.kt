/*
 * Shows a Material snackbar whose content is a custom image, title and description view, which the
 * user can close with the action button or a downward swipe. showSnackbar builds a new view and
 * fills its texts, then makeSnackbar places that view inside a transparent snackbar. The last
 * created view and the last snackbar are kept in companion fields, so the click and swipe handlers
 * of any instance act on the most recent snackbar. Callers learn of the action through onAction
 * and of a swipe close through onDismiss.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as LayoutRes
import unnamed.SddsImageTitleAndDes01Binding
import unnamed.ViewIds

class SddsSnackbarImageTitleAndDes01: LinearLayout {
    private var mView: View? = null
    private var binding: SddsImageTitleAndDes01Binding? = null

    companion object {
        private lateinit var snackbar: Snackbar
        private lateinit var sddsSnackbarImageTitleAndDes01: SddsSnackbarImageTitleAndDes01

        @SuppressLint("RestrictedApi")
        fun showSnackbar(
            view: View,
            title: String?,
            tvContent: String?,
            buttonName: String?,
            image: Int,
            duration: Int
        ): SddsSnackbarImageTitleAndDes01 {
            // Must be assigned before makeSnackbar runs, because makeSnackbar reads this field to
            // add the view.
            sddsSnackbarImageTitleAndDes01 = SddsSnackbarImageTitleAndDes01(view.context)
            sddsSnackbarImageTitleAndDes01.mView?.findViewById<SddsSendoTextView?>(ViewIds.tvTitle)?.text = title
            sddsSnackbarImageTitleAndDes01.mView?.findViewById<SddsSendoTextView?>(ViewIds.tvContent)?.text = tvContent
            sddsSnackbarImageTitleAndDes01.mView?.findViewById<SddsSendoTextView?>(ViewIds.btnAction)?.text = buttonName
            // Each call builds a new snackbar and replaces the stored one.
            view.makeSnackbar(duration).show()
            return sddsSnackbarImageTitleAndDes01
        }

        /**
         * Runs onAction before closing; onDismiss is not called on this path, only on a swipe.
         */
        private fun onActionClick(des: SddsSnackbarImageTitleAndDes01, view: View) {
            des.mIOnClick?.onAction()
            if (snackbar.isShown) {
                snackbar.dismiss()
            }
        }

        @SuppressLint("RestrictedApi")
        private fun View.makeSnackbar(duration: Int): Snackbar {
            // The message is empty because the content comes from the view added below.
            snackbar = Snackbar.make(this, "", duration)
            // Made transparent so the default snackbar background does not show around the custom
            // view.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val snackLayoutParams = (snackbar.view as Snackbar.SnackbarLayout).layoutParams as ViewGroup.MarginLayoutParams
            // Margins are in pixels: 15 on the left, right and bottom, none on top.
            snackLayoutParams.setMargins(15,0,15,15)
            snackLayoutParams.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
            snackLayoutParams.width = CoordinatorLayout.LayoutParams.MATCH_PARENT
            ((snackbar.view as Snackbar.SnackbarLayout).layoutParams) = snackLayoutParams
            (snackbar.view as Snackbar.SnackbarLayout).addView(sddsSnackbarImageTitleAndDes01, 0)
            return snackbar
        }
    }

    var mIOnClick: ImageSnackbarCallback? = null
    interface ImageSnackbarCallback {
        fun onAction()
        fun onDismiss()
    }

    fun setIOnClick(callback: ImageSnackbarCallback?) {
        mIOnClick = callback
    }

    constructor(context: Context): super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutRes.sdds_snackbar_image_title_and_des_01, this, true)
        // mView takes the binding root, and all lookups below go through it.
        if (mView == null) {
            mView = binding?.root
        }
        mView?.findViewById<SddsSendoTextView>(ViewIds.btnAction)?.setOnClickListener { view ->
            onActionClick(
                this,
                view
            )
        }
        val downY = 0f
        val upY = 0f

        // downY and upY are only starting values; the listener keeps its own copies and updates
        // them. The 50 threshold is compared against y positions in pixels.
        mView?.findViewById<LinearLayout>(ViewIds.llSnackbarView)?.setOnTouchListener(ImageTitleTouchListener(downY, upY, 50, this))
    }

    // Dismisses the snackbar when the finger is lifted further down than the threshold.
    class ImageTitleTouchListener(
        private var downY: Float,
        private var upY: Float,
        private val threshold: Int,
        private val des: SddsSnackbarImageTitleAndDes01
    ): View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                // Returning true on the down event makes the view deliver the rest of the gesture
                // to this listener, including the up event.
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    upY = event.y
                    // Example: down at y=10 and up at y=70 gives 60 > 50, so the snackbar closes.
                    // Up at y=55 gives only 45, and the event returns false. An upward drag gives
                    // a negative value and never closes it.
                    if (upY - downY > threshold) {
                        if (snackbar.isShown) {
                            // onDismiss fires only if the snackbar was still shown.
                            des.mIOnClick?.onDismiss()
                            snackbar.dismiss()
                        }
                        return true
                    }
                }
            }
            return false
        }
    }
}
