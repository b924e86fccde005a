/*
 * Lays out a title and description snackbar body with an action button and a swipe-down gesture.
 * Both close the snackbar held in the companion. Unlike the image variant, nothing here creates or
 * shows that snackbar. The click handler checks that the snackbar exists, but the swipe handler
 * does not. Callers receive only onAction, from the button.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.Snackbar
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as LayoutRes
import unnamed.SddsSnackbarTitleAndDes03Binding
import unnamed.ViewIds

class SddsSnackbarTitleAndDes03 : LinearLayout {
    private var mView: View? = null
    private var binding: SddsSnackbarTitleAndDes03Binding? = null

    companion object {
        /**
         * Nothing in this class assigns this. A click skips it while unset; it must be set before
         * a swipe arrives, or the lateinit access throws.
         */
        private lateinit var snackbar: Snackbar

        private fun onActionClick(des: SddsSnackbarTitleAndDes03, view: View) {
            des.mIOnClick?.onAction()
            // This check lets a button click work on a view used outside any snackbar: onAction
            // still runs and nothing is dismissed.
            if (::snackbar.isInitialized && snackbar.isShown) {
                snackbar.dismiss()
            }
        }
    }

    var mIOnClick: TitleSnackbarCallback? = null
    interface TitleSnackbarCallback {
        fun onAction()
    }

    fun setIOnClick(callback: TitleSnackbarCallback?) {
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
            LayoutRes.sdds_snackbar_title_and_des_03, this, true)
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

        // The threshold of 50 is in pixels of downward y movement. This listener gets no reference
        // to the view, so a swipe calls no callback.
        mView?.findViewById<LinearLayout>(ViewIds.llSnackbarView)?.setOnTouchListener(TitleTouchListener(downY, upY, 50))
    }

    // Dismisses the snackbar when the finger is lifted further down than the threshold.
    class TitleTouchListener(
        private var downY: Float,
        private var upY: Float,
        private val threshold: Int
    ): View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                // Returning true keeps the gesture coming to this listener so the up event
                // arrives.
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    upY = event.y
                    // Example: down at y=20 and up at y=80 gives 60 > 50 and closes the snackbar;
                    // a 30 pixel drag returns false.
                    if (upY - downY > threshold) {
                        if (snackbar.isShown) {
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
