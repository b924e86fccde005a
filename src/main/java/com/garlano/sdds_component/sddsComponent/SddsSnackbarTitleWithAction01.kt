/*
 * Shows a snackbar whose text and action come from an inflated custom view rather than the
 * snackbar's own text. showWithAction builds that view and stores it in the companion object. It
 * then calls createSnackbar, which makes an empty snackbar, clears its background, sizes it and
 * inserts the view. Tapping the action calls onAction and then dismisses the snackbar. A downward
 * swipe calls onDismiss and then dismisses it. The companion holds one snackbar and one content
 * view at a time, so each new showWithAction replaces the previous references.
 */
package com.garlano.sdds_component.sddsComponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.databinding.DataBindingUtil
import com.garlano.sdds_component.R.layout as LayoutResourceIds
import org.apache.commons.lang3.mutable.MutableFloat
import unnamed.SnackbarTitleWithActionBinding

class SddsSnackbarTitleWithAction01 : LinearLayout {
    companion object {
        private var snackbar: Snackbar? = null
        /**
         * Set by showWithAction before createSnackbar reads it; calling createSnackbar directly
         * before any showWithAction throws because the field is still null.
         */
        private var sddsSnackbarTitleAndAction01: SddsSnackbarTitleWithAction01? = null

        @Suppress("UNUSED_PARAMETER")
        private fun onButtonClick(action: SddsSnackbarTitleWithAction01, view: View) {
            // The callback is read at click time, so a callback set after showWithAction returns
            // is still used; with no callback the tap only dismisses.
            action.mIOnClick?.onAction()
            if (snackbar?.isShown == true) {
                snackbar?.dismiss()
            }
        }

        fun createSnackbar(view: View, duration: Int, pinToBottom: Boolean): Snackbar {
            val snackbar = Snackbar.make(view, "", duration)
            this.snackbar = snackbar
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // The identity check stops an older snackbar's late dismissal from clearing
                    // the references of a newer one that has already replaced it.
                    if (SddsSnackbarTitleWithAction01.snackbar === transientBottomBar) {
                        SddsSnackbarTitleWithAction01.snackbar = null
                        sddsSnackbarTitleAndAction01 = null
                    }
                }
            })
            // A transparent background lets the inflated content's own styling show instead of the
            // default snackbar background.
            snackbar.view.setBackgroundColor(Color.TRANSPARENT)
            val content = sddsSnackbarTitleAndAction01!!
            val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
            // The cast must match the parent's layout params: pass pinToBottom true only when they
            // are FrameLayout.LayoutParams, otherwise they must be CoordinatorLayout.LayoutParams.
            // The margins are raw pixels.
            if (pinToBottom) {
                val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams
                params.setMargins(15, 0, 15, 15)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                snackbarLayout.layoutParams = params
            } else {
                val params = snackbarLayout.layoutParams as CoordinatorLayout.LayoutParams
                params.setMargins(15, 0, 15, 15)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                snackbarLayout.layoutParams = params
            }
            // Index 0 places the content ahead of the snackbar's built-in children.
            snackbarLayout.addView(content, 0)
            return snackbar
        }

        fun showWithAction(
            view: View,
            title: String? = null,
            titleSpannable: SpannableString? = null,
            buttonName: String,
            duration: Int,
            pinToBottom: Boolean = false
        ): SddsSnackbarTitleWithAction01 {
            val sddsSnackbarTitleAndAction01 = SddsSnackbarTitleWithAction01(view.context)
            this.sddsSnackbarTitleAndAction01 = sddsSnackbarTitleAndAction01
            // A null or blank title falls back to the spannable; for example, title "  " shows
            // titleSpannable.
            sddsSnackbarTitleAndAction01.binding?.tvTitle?.text = if (title.isNullOrBlank()) titleSpannable else title
            sddsSnackbarTitleAndAction01.binding?.tvAction?.text = buttonName
            // The static content field is assigned above, which createSnackbar depends on.
            createSnackbar(view, duration, pinToBottom).show()
            // Returning the content lets the caller attach an ActionCallback through setIOnClick
            // after the snackbar is already showing.
            return sddsSnackbarTitleAndAction01
        }
    }

    private var binding: SnackbarTitleWithActionBinding? = null
    private var rootView: View? = null
    var mIOnClick: ActionCallback? = null
    private val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    fun setIOnClick(iOnClick: ActionCallback?) {
        mIOnClick = iOnClick
    }

    @SuppressLint("ClickableViewAccessibility")
    @Suppress("UNUSED_PARAMETER")
    fun initView(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's root becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, LayoutResourceIds.sdds_snackbar_title_with_action_01, this, true)
        if (rootView == null) {
            rootView = binding?.getRoot()
        }

        binding?.tvAction?.setOnClickListener { onButtonClick(this, it) }

        val downY = MutableFloat()
        downY.value = 0f
        val upY = MutableFloat()

        // The threshold of 50 is compared against event y values, which are pixels relative to the
        // touched view.
        binding?.llContent?.setOnTouchListener(TouchDismissListener(downY, upY, 50, this))
    }

    // Dismisses the snackbar when the content is swiped down further than the threshold
    class TouchDismissListener(
    private val downY: MutableFloat,
    private val upY: MutableFloat,
    private val threshold: Int,
    private val action: SddsSnackbarTitleWithAction01
): View.OnTouchListener {
    /**
     * Returning true on ACTION_DOWN is what makes the view receive the later ACTION_UP. A down at
     * y=10 and an up at y=70 gives 60, which is over 50, so it dismisses. An up at y=55 gives 45
     * and returns false. Upward swipes give negative differences and never dismiss.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY.value = event.y
                true
            }
            MotionEvent.ACTION_UP -> {
                upY.value = event.y
                if (upY.value - downY.value > threshold) {
                    if (snackbar?.isShown == true) {
                        action.mIOnClick?.onDismiss()
                        snackbar?.dismiss()
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }
}

    /**
     * onAction fires only from the action tap and onDismiss only from the swipe, not when the
     * snackbar times out.
     */
    interface ActionCallback {
        fun onAction()
        fun onDismiss()
    }
}
