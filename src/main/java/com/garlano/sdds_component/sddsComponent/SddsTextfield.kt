/*
 * Builds a text field from an inflated layout holding a title, an auto-complete input, a
 * right-hand icon and an error message, and restyles those child views from integer style codes.
 * setStyle maps each code from 1 to 15 onto icon, background, masking and visibility settings, and
 * stores the code in a field that the text watcher and the icon's click handler read later. The
 * icon handler flips paired password codes between masked and unmasked and notifies an optional
 * listener, or clears the text for the plain codes. Setters that only store a value, such as the
 * error flag and the icon resource, take effect on the next setStyle call, and the companion's
 * binding adapters forward layout attributes to the instance setters.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garlano.sdds_component.R

/**
 * All three constructors end in initView, which inflates the children into this layout once; attrs
 * is passed along but initView does not read it.
 */
class SddsTextfield : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    /**
     * Wraps the input's focus changes. It is set through setOnInputFocusChangeListener, which
     * replaces any focus listener on the input, including the one style 15 installs, so whichever
     * is set last wins.
     */
    interface FocusChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }

    /**
     * Receives every editor action on the input; the wrapper then returns false whatever the
     * listener does.
     */
    interface EditorActionListener {
        fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?)
    }

    /**
     * Receives the watcher's onTextChanged arguments, but only when the text string differs from
     * the one last reported.
     */
    interface TextChangedListener{
        fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int)
    }

    /**
     * Told after an eye-icon tap flips a password style: true when the text is masked again.
     */
    interface OnMaskChangeListener {
        fun onMaskChanged(password: Boolean)
    }

    /**
     * Only one listener is kept; passing null stops the callbacks.
     */
    fun setOnMaskChangeListener(listener: OnMaskChangeListener?) {
        maskChangeListener = listener
    }
    /**
     * Returns the code last stored by setStyle or by an eye-icon tap; the field starts at 2, and 5
     * is returned only if it holds null.
     */
    fun getStyle(): Int {
        return style ?: 5
    }

    /**
     * Reads the input's current text, or returns an empty string when the input cannot be found.
     */
    fun getText(): String{
        return rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.text?.toString() ?: ""
    }

    /**
     * Empties the input in place, which runs the text watcher: in styles 3, 7 and 12 that hides
     * the right icon, and the text listener is notified if the text was not already empty.
     */
    fun clearText(){
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.text?.clear()
    }

    /**
     * Sets only the input's enabled state; this is the way to undo style 6, which disables the
     * input and is not reversed by any other style.
     */
    fun setInputEnabled(enable: Boolean){
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.isEnabled = enable
    }

    /**
     * Changes the icon at once, but any later setStyle call, and the watcher in styles 3, 7 and
     * 12, sets the icon visibility again.
     */
    fun setIconRightVisible(isVisibility: Boolean){
        rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = if (isVisibility) VISIBLE else GONE
    }

    fun setTitleVisible(isVisibility: Boolean){
        rootView?.findViewById<SddsSendoTextView>(R.id.stvTitle)?.visibility = if (isVisibility) VISIBLE else GONE
    }

    /**
     * Only stores the flag. The message is shown only by setStyle(1), so this must be called
     * before that call to have an effect; every other style hides the message.
     */
    fun setErrorMessageVisible(error: Boolean){
        isErrorVisible = error
    }

    /**
     * Each call replaces the input's single focus listener; a null listener still installs a
     * handler, one that does nothing.
     */
    fun setOnInputFocusChangeListener(listener : FocusChangeListener?){
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.setOnFocusChangeListener { _, hasFocus ->
            listener?.onFocusChanged(hasFocus)
        }
    }

    /**
     * Stored in a field that the watcher reads on each change, so it can be set or swapped at any
     * time after construction.
     */
    fun setOnTextChangedListener(listener: TextChangedListener?) {
        textChangedListener = listener
    }

    /**
     * Sets the message text only; whether it is visible is decided by setStyle and the error flag.
     */
    fun setErrorMessage(s: String?) {
        rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.text = s
    }

    fun setHint(s: String?) {
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.hint = s ?: ""
    }

    /**
     * Holds what inflate returned with attachToRoot true, which is this layout itself; every
     * setter looks its child view up again through it on each call.
     */
    private var rootView: View? = null
    /**
     * Current style code, starting at 2. setStyle and the eye-icon toggle write it; the watcher
     * and the icon click handler read it to choose their behaviour.
     */
    private var style: Int? = 2
    /**
     * True when the text is shown unmasked. One flag serves all four password pairs, and setStyle
     * never changes it, so after setStyle the next tap follows whatever value the flag already
     * has.
     */
    private var isPasswordVisible: Boolean = false
    /**
     * Read only by the style 1 block.
     */
    private var isErrorVisible: Boolean = false
    private var textChangedListener: TextChangedListener? = null
    private var maskChangeListener: OnMaskChangeListener? = null
    /**
     * Defaults to ic_error. Codes 1, 3, 7, 12 and 15 draw it, and in code 1 a value other than
     * ic_error makes an icon tap clear the text.
     */
    private var iconRightRes: Int = R.drawable.ic_error

    /**
     * Only stores the resource; it is drawn on the next setStyle call with 1, 3, 7, 12 or 15.
     */
    fun setIconRight(iconRes: Int) {
        iconRightRes = iconRes
    }

    fun setImeOption(options: Int) {
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.imeOptions = options
    }

    /**
     * Replaces the input type. Style 15 sets TYPE_NULL and no other style restores it, so call
     * this afterwards to make the field accept typing again.
     */
    fun setInputType(type: Int) {
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.inputType = type
    }

    fun setOnEditorAction(listener : EditorActionListener?) {
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.setOnEditorActionListener { textView, actionId, keyEvent ->
            listener?.onEditorAction(textView, actionId,keyEvent)
            // Returning false reports the action as unhandled, so the input's default handling for
            // that action still runs.
            return@setOnEditorActionListener false
        }
    }

    fun setText(s: String?) {
        // Setting text runs the watcher, which may show or hide the icon and notify the text
        // listener.
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.setText(s)
    }

    fun setTitle(s: String?) {
        rootView?.findViewById<SddsSendoTextView>(R.id.stvTitle)?.text = s ?: ""
    }

    fun setMaxLength(maxLength: Int?) {
        // Replaces all of the input's filters with one length filter, and a null length gives a
        // limit of 200. Example: setMaxLength(10) stops input past 10 characters and drops any
        // filter set earlier.
        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.filters = arrayOf(InputFilter.LengthFilter(maxLength?: 200))
    }

    /**
     * Stores i first, then runs the one block matching it; codes with no block, such as 0 or
     * anything above 15, only change the stored value. Blocks set views directly rather than
     * resetting them, so whatever a block leaves out, such as the masking in codes 4, 8, 10 and 14
     * or the input type after 15, stays as the previous style left it.
     */
    fun setStyle(i: Int) {
        style = i
        // Error
        if (i == 1) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(iconRightRes)
            // The message appears only if setErrorMessageVisible(true) came earlier.
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility =
                if (isErrorVisible) VISIBLE else GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.bg_et_corner_error)
        }
        //None
        if (i == 2) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = GONE
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_focus)
        }
        // Default
        if (i == 3) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(iconRightRes)
            // The icon starts visible only when the input has text; the watcher then keeps it in
            // step as the text changes.
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = if (rootView?.findViewById<SddsAutoCompleteTextView>(
                    R.id.edtInputVariant)?.text.isNullOrEmpty()) GONE else VISIBLE
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_enable)
        }

        // Focused, icon shown only when there is text
        if (i == 12) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(iconRightRes)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = if (rootView?.findViewById<SddsAutoCompleteTextView>(
                    R.id.edtInputVariant)?.text.isNullOrEmpty()) GONE else VISIBLE
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_focus)
        }
        // Variant
        if (i == 4) {
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            // Sets the open-eye icon but leaves the transformation method alone, so masking stays
            // as it was, and isPasswordVisible is unchanged as well.
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_show_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_variant)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Variant with eye close
        if (i == 5) {
            // Codes 5, 9, 11 and 13 mask the text and show the closed-eye icon; isPasswordVisible
            // is not reset, so the next tap follows the flag's current value.
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                ?.transformationMethod = PasswordTransformationMethod.getInstance()
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_hide_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_variant)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Disable
        if (i == 6) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = GONE
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_disable)
            // Disables the input; no other style enables it again.
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.isEnabled = false
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.apply {
                // setTextAppearance(int) exists only from API 23, so older devices use the form
                // that takes a Context.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    setTextAppearance(this@SddsTextfield.context, R.style.body_14_reg_default)
                } else {
                    setTextAppearance(R.style.body_14_reg_default)
                }
            }

        }
        // Default with body text appearance
        if (i == 7) {
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(iconRightRes)
            // Same as code 3 apart from the text appearance applied below.
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = if (rootView?.findViewById<SddsAutoCompleteTextView>(
                    R.id.edtInputVariant)?.text.isNullOrEmpty()) GONE else VISIBLE
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_enable)
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.apply {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    setTextAppearance(this@SddsTextfield.context, R.style.body_14_reg_default)
                } else {
                    setTextAppearance(R.style.body_14_reg_default)
                }
            }
        }
        // Default password
        if (i == 8) {
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_show_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_enable)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Default password with eye
        if (i == 9) {
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                ?.transformationMethod = PasswordTransformationMethod.getInstance()
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_hide_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_enable)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Default password error
        if (i == 10) {
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_show_password)
            // Codes 10 and 11 differ from 8 and 9 only in the error background; the error message
            // stays hidden.
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_error)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Default password with eye close error
        if (i == 11) {
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                ?.transformationMethod = PasswordTransformationMethod.getInstance()
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_hide_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_error)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Focused password with eye close
        if (i == 13) {
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                ?.transformationMethod = PasswordTransformationMethod.getInstance()
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_hide_password)
            // Codes 13 and 14 use the focus background and form the fourth pair toggled by the
            // icon.
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_focus)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Default password with eye open focus
        if (i == 14) {
            rootView?.findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setImageResource(R.drawable.icon_eye_show_password)
            rootView?.findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_focus)
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility = VISIBLE
        }
        // Non-editable field that forwards clicks and focus to the root view
        if (i == 15){
            // rootView is this layout, so callOnClick below runs the click listener set on the
            // text field itself.
            rootView?.apply {
                findViewById<SddsSendoTextView>(R.id.stvErrorMessage)?.visibility = GONE
                findViewById<LinearLayout>(R.id.llEditText)?.setBackgroundResource(R.drawable.sdds_bg_edt_enable)
                findViewById<SddsImageView>(R.id.imgRight)?.apply {
                    setImageResource(iconRightRes)
                    visibility = VISIBLE
                    setOnClickListener {
                        this@SddsTextfield.rootView?.callOnClick()
                    }
                }
                findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)?.apply {
                    // TYPE_NULL stops the input from taking typed text, so the field acts as a
                    // trigger for the outer click listener.
                    inputType = InputType.TYPE_NULL
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        setTextAppearance(context, R.style.body_14_reg_default)
                    } else {
                        setTextAppearance(R.style.body_14_reg_default)
                    }

                    setOnClickListener {
                        this@SddsTextfield.rootView?.callOnClick()
                    }

                    // Gaining focus counts as a click too, so focusing the field fires the same
                    // listener; a later setOnInputFocusChangeListener call replaces this handler.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) this@SddsTextfield.rootView?.callOnClick()
                    }
                }
            }
        }
    }

    /**
     * Runs from each constructor body after the property initializers, so rootView is still null
     * on the first call; the layout is then inflated and the watcher and icon click handler are
     * wired to it.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (rootView == null) {
            // With attachToRoot true, inflate adds the layout's views as children of this layout
            // and returns this layout.
            rootView = LayoutInflater.from(context).inflate(
                R.layout.sdds_text_field,
                this,
                true
            )
            rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                ?.addTextChangedListener(object : TextWatcher {
                    // Last string reported to the text listener. It starts empty, so setting empty
                    // text on a new field reports nothing.
                    var lastText: String = ""
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            // Only the plain codes 3, 7 and 12 tie icon visibility to whether the
                            // input is empty, and each branch acts only when the icon is in the
                            // opposite state, GONE or VISIBLE.
                            if (style == 3 || style == 7|| style == 12) {
                                if (s.isNullOrEmpty()) {
                                    if (rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility == VISIBLE) {
                                        rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility =
                                            GONE
                                    }
                                } else {
                                    if (rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility == GONE) {
                                        rootView?.findViewById<SddsImageView>(R.id.imgRight)?.visibility =
                                            VISIBLE
                                    }
                                }
                            }
                            // Compares whole strings, so an edit that leaves the same text, such
                            // as replacing a character with itself, does not reach the listener.
                            if (lastText != s?.toString()) {
                                lastText = s?.toString() ?: ""
                                textChangedListener?.onTextChanged(s, start, before, count)
                            }
                        } catch (e: Exception) {

                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }

                })
            // Toggles password visibility for the password styles, clears the text for the others
            rootView?.findViewById<SddsImageView>(R.id.imgRight)?.setOnClickListener {
                // Kept so that the mask listener fires only when one of the toggle blocks below
                // has changed the code.
                val styleBefore = style
                // Each pair joins an unmasked code (4, 8, 10, 14) with a masked one (5, 9, 11,
                // 13), and the branch is chosen from isPasswordVisible, not from the code.
                // Example: style 5 with the flag false unmasks the text, shows the open eye and
                // sets style 4; a second tap masks it again and sets 5. The pairs do not overlap,
                // so the code written in one block cannot trigger a later block.
                if (style == 4 || style == 5) {
                    if (isPasswordVisible) {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = PasswordTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_hide_password)
                        isPasswordVisible = false
                        style = 5
                    } else {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = null
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_show_password)
                        isPasswordVisible = true
                        style = 4
                    }
                    // Puts the cursor after the last character once the masking has changed; an
                    // empty input gives position 0.
                    rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                        ?.let { input ->
                            input.setSelection(input.text?.length ?: 0)
                        }
                }
                if (style == 8 || style == 9) {
                    if (isPasswordVisible) {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = PasswordTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_hide_password)
                        isPasswordVisible = false
                        style = 9
                    } else {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = null
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_show_password)
                        isPasswordVisible = true
                        style = 8
                    }
                    rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                        ?.let { input ->
                            input.setSelection(input.text?.length ?: 0)
                        }
                }

                if (style == 10 || style == 11) {
                    if (isPasswordVisible) {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = PasswordTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_hide_password)
                        isPasswordVisible = false
                        style = 11
                    } else {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = null
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_show_password)
                        isPasswordVisible = true
                        style = 10
                    }
                    rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                        ?.let { input ->
                            input.setSelection(input.text?.length ?: 0)
                        }
                }

                if (style == 14 || style == 13) {
                    if (isPasswordVisible) {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = PasswordTransformationMethod.getInstance()
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_hide_password)
                        isPasswordVisible = false
                        style = 13
                    } else {
                        rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                            ?.transformationMethod = null
                        rootView?.findViewById<SddsImageView>(R.id.imgRight)
                            ?.setImageResource(R.drawable.icon_eye_show_password)
                        isPasswordVisible = true
                        style = 14
                    }
                    rootView?.findViewById<SddsAutoCompleteTextView>(R.id.edtInputVariant)
                        ?.let { input ->
                            input.setSelection(input.text?.length ?: 0)
                        }
                }

                // Sends true when the text is masked after the tap. Nothing is sent when the code
                // is unchanged, which covers every tap outside the four pairs.
                if (style != styleBefore) maskChangeListener?.onMaskChanged(!isPasswordVisible)
                // For the plain codes, and for code 1 with a custom icon, a tap clears the text;
                // with the default ic_error icon, code 1 does nothing on a tap. Clearing runs the
                // watcher, which then hides the icon for codes 3, 7 and 12.
                if (style == 3 || style == 7 || style == 12 || (style == 1 && iconRightRes != R.drawable.ic_error))
                    clearText()
            }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("style")
        fun setStyle(textfield: SddsTextfield, i: Int) {
            textfield.setStyle(i)
        }

        @JvmStatic
        @BindingAdapter("title")
        fun setTitle(textfield: SddsTextfield, s: String?) {
            textfield.setTitle(s)
        }

        @JvmStatic
        @BindingAdapter("text")
        fun setText(textfield: SddsTextfield, s: String?) {
            textfield.setText(s)
        }

        @JvmStatic
        @BindingAdapter("hint")
        fun setHint(textfield: SddsTextfield, s: String?) {
            textfield.setHint(s)
        }

        @JvmStatic
        @BindingAdapter("errorMessage")
        fun setErrorMessage(textfield: SddsTextfield, s: String?) {
            textfield.setErrorMessage(s)
        }

        @JvmStatic
        @BindingAdapter("errorVisible")
        fun setErrorVisible(textfield: SddsTextfield, visible: Boolean) {
            // Stores the flag only; it affects the message only on a later setStyle call with code
            // 1.
            textfield.setErrorMessageVisible(visible)
        }

        @JvmStatic
        @BindingAdapter("iconRight")
        fun setIconRight(textfield: SddsTextfield, i: Int) {
            // Stores the resource only; it is drawn on a later setStyle call with a code that uses
            // it.
            textfield.setIconRight(i)
        }

        @JvmStatic
        @BindingAdapter("inputType")
        fun setInputType(textfield: SddsTextfield, i: Int) {
            try {
                textfield.setInputType(i)
            } catch (e: Exception) {

            }
        }

        @JvmStatic
        @BindingAdapter("disable")
        fun setDisabled(textfield: SddsTextfield, disable: Boolean?) {
            // A null bound value is passed on as true.
            textfield.setInputEnabled(disable ?: true)
        }

        @JvmStatic
        @BindingAdapter("maxlength")
        fun setMaxlength(textfield: SddsTextfield, integer: Int?) {
            // A null bound value leaves setMaxLength to apply its 200-character default.
            textfield.setMaxLength(integer)
        }
    }
}
