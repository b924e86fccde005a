/*
 * Wraps one SddsEditText, inflated from a layout, as an OTP account-number field. The caller
 * switches its background, text color and enabled state among default, focus, warning and custom
 * looks. Construction inflates the layout once and leaves the field disabled. enableInput then
 * enables and focuses it and asks for the soft keyboard, which is only shown by a posted call
 * while the field holds focus. Non-empty text changes go to the TextChangeListener, and each key
 * code from the field's soft-key callback goes to the KeyEventListener.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import unnamed.DrawableResources
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

/**
 * SddsOtpAccountNumberInput: component
 */
open class SddsOtpAccountNumberInput : LinearLayout {
    /**
     * Root returned by inflate. Because the layout is attached to this view, it is this layout
     * itself, and a non-null value marks initView as done.
     */
    var mView: View? = null
    /**
     * Stays null if the layout has no view with that id; every method reaches it through safe
     * calls, so they then do nothing.
     */
    var etOtpNumber: SddsEditText? = null
    var mOnKeyListener: KeyEventListener? = null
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

    private fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etOtpNumber, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Xin quyền show bàn phím và tab vào editText
     */
    fun focusEditText() {
        etOtpNumber?.requestFocus()
        showKeyboardIfFocused()
    }

    fun initView() {
        // Guards against a second inflation if initView is called again after construction.
        if (mView == null) {
            mView = LayoutInflater.from(context)
                .inflate(Layout.sdds_otp_account_number_input_focus, this, true)
            etOtpNumber = mView?.findViewById(ViewIds.etOtpNumber)
            etOtpNumber?.apply {
                useForOTP = true
                background =
                    ContextCompat.getDrawable(
                        this@SddsOtpAccountNumberInput.context,
                        DrawableResources.sdds_bg_otp_default
                    )
                // The field starts disabled with the default background; enableInput, or
                // setEnableAndCustomBackgroundColor with the focus drawable, enables it.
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
                            // Empty text is not forwarded, so clearing the field (as
                            // setDisableBackgroundAndText does) raises no callback. Exceptions
                            // thrown by the listener are swallowed here.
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
                setSoftKeyListener { v, keyCode, event ->
                    handleSoftKey(v, keyCode, event)
                }
            }
        }
    }

    private fun handleSoftKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Forwards only the key code; the view and event are ignored, and false is handed back to
        // the soft-key callback every time.
        mOnKeyListener?.onKey(keyCode)
        return false
    }

    fun showKeyboardIfFocused() {
        if (etOtpNumber?.isFocused == true) {
            // Posted so the keyboard request runs after the current focus handling returns;
            // nothing happens when the field lacks focus.
            post {
                showKeyboard()
            }
        }
    }

    fun enableInput() {
        etOtpNumber?.isEnabled = true
        etOtpNumber?.requestFocus()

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

        // Asks for focus a second time and then shows the keyboard, so this is the one call that
        // both enables the field and raises the keyboard.
        focusEditText()
    }

    public override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Covers focus reaching this layout itself; the keyboard is requested only if the inner
        // field is the focused one.
        showKeyboardIfFocused()
    }

    fun setDisableBackgroundAndText() {
        etOtpNumber?.background =
            ContextCompat.getDrawable(context, DrawableResources.sdds_bg_otp_default)
        // The watcher ignores empty text, so listeners are not told about this clear.
        etOtpNumber?.setText("")
        etOtpNumber?.isEnabled = false
    }

    fun setEnableAndCustomBackgroundColor(bgRes: Int) {
        val context = this.context
        if (context != null) {
            etOtpNumber?.background = ContextCompat.getDrawable(context, bgRes)
            // Only the focus drawable enables the field. For example, passing sdds_bg_otp_warning
            // shows that background with black text but leaves input disabled.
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
     * Keeps the current text but recolors it with the error color and disables the field; unlike
     * setDisableBackgroundAndText, nothing is cleared.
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
     * Yields "0", not an empty string, when there is no field or it has no text object.
     */
    fun getText() = etOtpNumber?.text?.toString() ?: "0"

    /**
     * Despite its name, this sets the listener for non-empty text changes.
     */
    fun setIOnClick(listener: TextChangeListener?) {
        mOnAction = listener
    }

    fun setIOnKeyListener(listener: KeyEventListener?) {
        mOnKeyListener = listener
    }

    fun setText(text: String) {
        // Non-empty text set here passes through the watcher, so mOnAction also sees programmatic
        // changes.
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

    interface KeyEventListener {
        /**
         * handleSoftKey always passes a non-null code, even though the parameter is nullable.
         */
        fun onKey(keyCode: Int?)
    }
}
