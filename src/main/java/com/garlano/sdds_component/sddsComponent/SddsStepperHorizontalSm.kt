/*
 * Builds a small horizontal quantity stepper from one inflated layout: a minus button, an editable
 * number field and a plus button. Button taps and the keyboard Done action set select to true,
 * hide the keyboard, clear focus and report to the OnStepperAction listener, which decides the new
 * value. The focus and text listeners share select, quantityText, disableRightPre and the two
 * disable flags. Gaining focus empties the field and greys out both buttons, typing recomputes the
 * minus state, and losing focus either restores the earlier text or falls back to 1. Callers set
 * limits and values through the instance setters or the static helpers in the companion.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.DrawableResources2
import unnamed.KeyboardHelper as KeyboardUtils
import com.garlano.sdds_component.R.layout as Layout
import unnamed.MaxValueInputFilter
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.ViewIds6

open class SddsStepperHorizontalSm : LinearLayout {
    var mView: View? = null
    var ivPlus: SddsImageView? = null
    var ivMinus: SddsImageView? = null
    var tvQuantity: SddsEditText? = null
    var flMinus: FrameLayout? = null
    var flPlus: FrameLayout? = null
    var mOnAction: OnStepperAction? = null
    /**
     * True once the last edit ended through a button or Done; on focus loss it decides between
     * restoring quantityText and keeping the field's current value.
     */
    var select: Boolean? = null
    /**
     * Snapshot of disableRight taken when the field gains focus, so the plus state can be restored
     * while typing; the disableRight setter also keeps it in step.
     */
    var disableRightPre = false
    /**
     * Screen Y of this view, captured on each focus gain and only stored here.
     */
    var offsetY = 0
    /**
     * Last non-empty text seen by the watcher; clearing the field on focus does not touch it, so
     * it still holds the value to put back.
     */
    private var quantityText: String = ""
    /**
     * Quantity at which the minus button is disabled; it is compared on each non-empty text
     * change.
     */
    private var minQuantity: Int = 1


    /**
     * onPlus and onMinus run before the field's focus is cleared, and onEditorDone runs after it.
     */
    interface OnStepperAction {

        fun onPlus()

        fun onMinus()

        fun onFocusChange(isFocus: Boolean)

        fun onEditorDone()
    }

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
        select = false
        // Guard so the layout is inflated and the listeners attached only once, even if initView
        // is called again.
        if (mView == null) {
            mView = LayoutInflater.from(context).inflate(Layout.sdds_stepper_horizontal_sm, this, true)
            ivPlus = mView?.findViewById(ViewIds6.ivPlus)
            ivMinus = mView?.findViewById(ViewIds6.ivMinus)
            flMinus = mView?.findViewById(ViewIds6.flMinus)
            flPlus = mView?.findViewById(ViewIds6.flPlus)
            tvQuantity = mView?.findViewById(ViewIds6.tvQuantity)
            // Input limit of 100 applies until setMaxQuantityInput replaces this filter array.
            tvQuantity?.filters = arrayOf(
                MaxValueInputFilter(context, 100)
            )
            disableLeft=tvQuantity?.text?.toString()?.toInt()==minQuantity
            ivMinus?.setOnClickListener { view ->
                select = true
                KeyboardUtils.hideKeyboardIfAttached(ivMinus, null)
                mOnAction?.onMinus()
                tvQuantity?.clearFocus()
            }
            ivPlus?.setOnClickListener {
                select = true
                KeyboardUtils.hideKeyboardIfAttached(ivMinus, null)
                mOnAction?.onPlus()
                tvQuantity?.clearFocus()
            }
            tvQuantity?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Only Done is consumed; any other action returns false and keeps its default
                    // handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        select = true
                        KeyboardUtils.hideKeyboardIfAttached(tvQuantity, null)
                        tvQuantity?.clearFocus()
                        mOnAction?.onEditorDone()
                        return true
                    }
                    return false
                }
            })
            // On focus the field is cleared for typing; when focus leaves without a button
            // or editor action, the last entered quantity is put back.
            tvQuantity?.setOnFocusChangeListener { view, hasFocus ->
                try {
                    if (hasFocus) {
                        val locationOnScreen = IntArray(2)
                        this@SddsStepperHorizontalSm.getLocationOnScreen(locationOnScreen)
                        offsetY = locationOnScreen[1]
                        select = false
                        // Snapshot the plus state before the empty text below disables both
                        // buttons, so typing a digit can bring it back.
                        disableRightPre = disableRight
                        // The empty text reaches onTextChanged, which greys out both buttons until
                        // a digit is typed.
                        tvQuantity?.setText("")
                        view?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_bg_stepper_number_choose)
                        mOnAction?.onFocusChange(true)
                    } else {
                        view?.background = ContextCompat.getDrawable(context, DrawableResources2.sdds_bg_stepper_number)
                        // Example: the quantity is 3, the user focuses, types 7 and taps
                        // elsewhere; select is false and quantityText is 7, so 7 is set back. If
                        // nothing was typed, quantityText is still 3.
                        if(select==false){
                            tvQuantity?.setText(quantityText)
                        }else if (tvQuantity?.text?.isEmpty() == true) {
                            tvQuantity?.setText("1")
                            disableRight= false
                        }
                        mOnAction?.onFocusChange(false)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            tvQuantity?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        // Empty text greys out both buttons without changing quantityText.
                        if(s?.isEmpty() == true){
                            ivMinus?.isEnabled=false
                            ivMinus?.alpha=0.3f
                            ivPlus?.isEnabled=false
                            ivPlus?.alpha=0.3f
                        }else{
                            quantityText = s.toString()
                            // Non-numeric text makes toInt throw; the empty catch below leaves
                            // both flags as they were.
                            disableLeft=s?.toString()?.toInt()==minQuantity
                            // While typing after a focus gain, the plus state saved at that moment
                            // is restored.
                            if(select==false){
                                disableRight=disableRightPre
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Static forwarders for Java callers; each passes its argument to the instance method of the
     * same name.
     */
    companion object {
        @JvmStatic
        fun setMaxQuantityInput(view: SddsStepperHorizontalSm, value: Int) {
            view.setMaxQuantityInput(value)
        }

        @JvmStatic
        fun setMinQuantityInput(view: SddsStepperHorizontalSm, value: Int) {
            view.setMinQuantityInput(value)
        }

        @JvmStatic
        fun setQuantitySelected(view: SddsStepperHorizontalSm, quantitySelected: String) {
            view.setQuantitySelected(quantitySelected)
        }
    }

    /**
     * Drives the minus button: when true it is disabled and drawn at 0.3 alpha.
     */
    var disableLeft = false
        set(value) {
            field = value
            ivMinus?.isEnabled = !value
            ivMinus?.alpha = if (value) 0.3f else 1f
        }
    /**
     * Drives the plus button the same way, and also overwrites disableRightPre so a later restore
     * uses this value.
     */
    var disableRight = false
        set(value) {
            field = value
            disableRightPre= value
            ivPlus?.isEnabled = !value
            ivPlus?.alpha = if (value) 0.3f else 1f
        }
    /**
     * Disabling the field switches it to the disabled text style, and enabling switches it to the
     * bold default.
     */
    fun applyDisableStyle(disable: Boolean) {
        tvQuantity?.isEnabled = !disable
        if (disable) {
            tvQuantity?.setStyleTextView(TextStyleRes.body_14_reg_disable)
        } else {
            tvQuantity?.setStyleTextView(TextStyleRes.body_14_bold_default)
        }
    }

    /**
     * All three parts default to disabled, so a call with no arguments locks the whole stepper.
     */
    fun setDisable(
        isDisableLeft: Boolean = true, isDisableRight: Boolean = true, isDisableCenter: Boolean = true
    ) {
        disableLeft = isDisableLeft
        disableRight = isDisableRight
        applyDisableStyle(isDisableCenter)
    }

    /**
     * Reads 0 when the field is blank, for example while it is focused after being cleared.
     */
    val textQuatity: String
        get() = if (tvQuantity?.text.isNullOrBlank()) "0" else tvQuantity?.text.toString()

    fun setIOnClick(action: OnStepperAction?) {
        mOnAction = action
    }
    /**
     * Replaces the whole filter array, including the limit of 100 set in initView.
     */
    fun setMaxQuantityInput(value: Int) {
        tvQuantity?.filters = arrayOf(
            MaxValueInputFilter(context, value)
        )
    }
    /**
     * Only stored; the minus state is recomputed on the next text change, not here.
     */
    fun setMinQuantityInput(value: Int) {
        minQuantity = value
    }
    /**
     * Blank input becomes 0; setting the text runs the watcher, which updates quantityText and the
     * minus state.
     */
    fun setQuantitySelected(text: String) {
        tvQuantity?.setText(if(text.isBlank()) "0" else text)
    }
    fun setTextQuatity(text: String) {
        tvQuantity?.setText(if (text.isBlank()) "0" else text)
    }
}
