/*
 * Quantity input built around the first SddsEditText found in its inflated layout. Focusing the
 * field clears it for fresh typing. Leaving it either restores the last non-empty text or, after
 * the keyboard's Done action, keeps what was typed, with "1" as the fallback for empty.
 * quantityText tracks the last non-empty text, isSelected records whether Done was pressed, and
 * offsetY stores the layout's screen Y when focus arrives. The NumberChoiceListener hears focus
 * gain and loss through onNumberChoose, and then onDone after a Done press.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import unnamed.DrawableResources
import unnamed.KeyboardHelper
import com.garlano.sdds_component.R.layout as Layout
import unnamed.MaxValueInputFilter

open class SddsOtpNumberInputDefault : LinearLayout {
    var mView: View? = null
    /**
     * Found by findEditText during initView; the filter and all listeners are attached to this
     * instance.
     */
    private var etQuantity: SddsEditText? = null
    /**
     * Set to true by Done and reset to false on each focus gain; its value decides what focus loss
     * writes back.
     */
    private var isSelected: Boolean? = null
    var mOnAction: NumberChoiceListener? = null

    /**
     * Screen Y of this layout's top, recorded on each focus gain for callers to read.
     */
    var offsetY = 0
    /**
     * Last non-empty text seen by the watcher. The clear on focus gain leaves it unchanged, which
     * lets focus loss put the old value back.
     */
    private var quantityText = ""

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

    private fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Any error while switching focus is printed and otherwise ignored, so the listener call
        // may be skipped.
        try {
            if (hasFocus) {
                val location = IntArray(2)
                this.getLocationOnScreen(location)
                offsetY = location[1]

                isSelected = false
                // The watcher skips empty text, so quantityText still holds the old value after
                // this clear.
                etQuantity?.setText("")
                view?.background =
                    ContextCompat.getDrawable(context, DrawableResources.sdds_bg_stepper_number_choose)
                mOnAction?.onNumberChoose(true)
            } else {
                view?.background =
                    ContextCompat.getDrawable(context, DrawableResources.sdds_bg_stepper_number)
                // Without Done, the field gets quantityText back: showing "5", then focusing and
                // leaving untyped, gives "5" again. With Done, an empty field becomes "1", so
                // focus then Done with no typing yields "1".
                if (isSelected == false) {
                    etQuantity?.setText(quantityText)
                } else {
                    if (etQuantity?.text?.isEmpty() == true) {
                        etQuantity?.setText("1")
                    }
                }
                mOnAction?.onNumberChoose(false)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun initView() {
        isSelected = false
        if (mView == null) {
            mView = LayoutInflater.from(context)
                .inflate(Layout.sdds_otp_number_input_default, this, true)
            etQuantity = findEditText(mView)
            etQuantity?.apply {
                // Assigning filters replaces any input filters the layout set on the field; the
                // filter is built with 100.
                filters = arrayOf(MaxValueInputFilter(this@SddsOtpNumberInputDefault.context, 100))
                setOnEditorActionListener(object : TextView.OnEditorActionListener {
                    override fun onEditorAction(
                        textView: TextView?,
                        actionId: Int,
                        event: KeyEvent?
                    ): Boolean {

                        // Order matters here. isSelected is set before clearFocus, so the
                        // resulting focus-loss pass keeps the typed value. The listener gets
                        // onNumberChoose(false) before onDone, and returning true marks the action
                        // consumed.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            setSelect(true)
                            KeyboardHelper.hideKeyboardIfAttached(etQuantity, null) // hide KeyBoard
                            etQuantity?.clearFocus() // Clear focus
                            mOnAction?.onDone()
                            return true
                        }
                        return false
                    }
                })
                setOnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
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
                            // Skips only empty text, so quantityText keeps the last value typed or
                            // set.
                            if (s?.isEmpty() != true) {
                                quantityText = s.toString()
                            }
                        } catch (e: Exception) {
                            // error
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        }
    }

    /**
     * Depth-first search in child order; returns the first SddsEditText found, or null if none.
     */
    private fun findEditText(view: View?): SddsEditText? {
        if (view is SddsEditText) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findEditText(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * Yields "0" when there is no field or no text object.
     */
    fun getTextQuatity() = etQuantity?.text?.toString() ?: "0"

    fun setTextQuatity(text: String) {
        etQuantity?.setText(text)
    }

    fun getTvQuantity() = etQuantity

    fun setTvQuantity(tvQuantity: SddsEditText?) {
        // Only swaps the reference. The listeners and filter from initView stay on the originally
        // found field, while later calls act on the new one.
        this.etQuantity = tvQuantity
    }

    fun setIOnClick(listener: NumberChoiceListener?) {
        mOnAction = listener
    }

    /**
     * Any value other than false makes the next focus loss keep the typed text, filling "1" if it
     * is empty.
     */
    fun setSelect(select: Boolean?) {
        isSelected = select
    }

    interface NumberChoiceListener {
        fun onNumberChoose(boolean: Boolean)
        fun onDone()
    }
}
