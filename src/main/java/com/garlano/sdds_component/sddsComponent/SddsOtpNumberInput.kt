/*
 * Wraps one SddsEditText, inflated from a layout, as an OTP digit field whose background, text
 * color and enabled state are switched by the caller. Construction inflates once and leaves the
 * field disabled with the default background. enableInput enables and focuses it with the focus
 * background, while the warning and disable calls turn input off again. Only non-empty text
 * changes reach the TextChangeListener. No keyboard or key-code handling is done here.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

/**
 * SddsOtpNumberInput: component
 */
open class SddsOtpNumberInput : LinearLayout {
    /**
     * Root returned by inflate. With attachToRoot set it is this layout, and non-null means
     * inflation already ran.
     */
    var mView: View? = null
    var etOtpNumber: SddsEditText? = null
    var mOnAction: TextChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    fun initView() {
        // Guards against a second inflation if initView is called again after construction.
        if (mView == null) {
            mView = LayoutInflater.from(context)
                .inflate(Layout.sdds_otp_number_input_focus, this, true)
            etOtpNumber = mView?.findViewById(ViewIds.etOtpNumber)
            etOtpNumber?.apply {
                background =
                    ContextCompat.getDrawable(
                        this@SddsOtpNumberInput.context,
                        DrawableResources.sdds_bg_otp_default
                    )
                // Starts disabled; input opens only through enableInput or
                // setEnableAndCustomBackgroundColor with the focus drawable.
                isEnabled = false
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        try {
                            // Empty text is not forwarded, so clears raise no callback. Exceptions
                            // thrown by the listener are swallowed.
                            if (s != null && s.isNotEmpty()) {
                                mOnAction?.onTextChanged(s, start, before, count)
                            }
                        } catch (e: Exception) {
                            // error
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
        }
    }

    fun enableInput() {
        // Enables and focuses the field but does not show the soft keyboard; callers that need it
        // must raise it themselves.
        etOtpNumber?.apply {
            isEnabled = true
            requestFocus()
        }

        val context = this.context
        if (context != null) {
            etOtpNumber?.background =
                ContextCompat.getDrawable(context, DrawableResources.sdds_bg_otp_focus)
            etOtpNumber?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.black
                )
            )
        }
    }

    fun setDisableBackgroundAndText() {
        etOtpNumber?.background =
            ContextCompat.getDrawable(context, DrawableResources.sdds_bg_otp_default)
        // The watcher ignores empty text, so this clear is not reported to the listener.
        etOtpNumber?.setText("")
        etOtpNumber?.isEnabled = false
    }

    fun setEnableAndCustomBackgroundColor(bgRes: Int) {
        val context = this.context
        if (context != null) {
            etOtpNumber?.background = ContextCompat.getDrawable(context, bgRes)
            // Only the focus drawable enables input. For example, sdds_bg_otp_warning passed here
            // shows with black text on a disabled field.
            etOtpNumber?.isEnabled = bgRes == DrawableResources.sdds_bg_otp_focus
            etOtpNumber?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.black
                )
            )
        }
    }

    /**
     * Keeps the current text, recolors it with the error color and disables the field.
     */
    fun setWarningBackgroundAndText() {
        etOtpNumber?.background =
            ContextCompat.getDrawable(context, DrawableResources.sdds_bg_otp_warning)
        val context = this.context
        if (context != null) {
            etOtpNumber?.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.color_text_error
                )
            )
        }
        etOtpNumber?.isEnabled = false
    }

    /**
     * Yields "0", not an empty string, when there is no field or no text object.
     */
    fun getText() = etOtpNumber?.text?.toString() ?: "0"

    /**
     * Despite its name, this sets the listener for non-empty text changes.
     */
    fun setIOnClick(listener: TextChangeListener?) {
        mOnAction = listener
    }

    fun setText(text: String) {
        // Non-empty text set here passes through the watcher, so the listener also sees
        // programmatic changes.
        etOtpNumber?.setText(text)
    }

    interface TextChangeListener {
        fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        )
    }
}
