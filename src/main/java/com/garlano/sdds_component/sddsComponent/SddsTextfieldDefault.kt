/*
 * Wraps a variant text field under a title and forwards the user's text edits to one optional
 * listener. Inflation happens once, guarded by rootView, and attaches a TextWatcher to the input
 * nested inside the variant view. That watcher is the only path by which text changes reach
 * textListener. The title and the input style are applied through child views found by id on each
 * call, and the companion functions expose them as static calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsTextfieldDefault : LinearLayout {

    interface TextChangeListener {
        fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
    }

    /**
     * A single slot: setting a new listener replaces the old one, and passing null stops
     * notifications.
     */
    private var textListener: TextChangeListener? = null

    fun setTextChangeListener(listener: TextChangeListener?) {
        textListener = listener
    }
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflateLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context, attrs)
    }

    fun inflateLayout(context: Context, attrs: AttributeSet?) {
        // Because of this guard, the layout and the watcher are attached only once per view, even
        // if inflateLayout is called again.
        if (rootView == null) {
            val inflater = LayoutInflater.from(context)
            rootView = inflater.inflate(Layout.sdds_text_field_default, this, true)
            (rootView?.findViewById<SddsTextfieldVariant>(ViewIds6.edtInput)
                ?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant) as SddsAutoCompleteTextView)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        try {
                            // Changes that leave the field empty are not reported. Deleting the
                            // last character, for example, never reaches the listener.
                            if (s == null || s.isEmpty()) return else {
                                textListener?.onTextChanged(s, start, before, count)
                            }
                        } catch (ex: Exception) {
                            // Errors from the listener are ignored.
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
        }
    }

    fun getText(): String {
        // Reads the variant's inner input, the field the user types into; it is an empty string
        // when nothing is found.
        return rootView?.findViewById<SddsTextfieldVariant>(ViewIds6.edtInput)
            ?.findViewById<SddsAutoCompleteTextView>(ViewIds6.edtInputVariant)?.text?.toString() ?: ""
    }

    fun setTitle(title: String?) {
        rootView?.findViewById<SddsSendoTextView>(ViewIds6.txtTitleTextFieldVariant)?.text = title
    }

    fun setTypeEditText(style: Int?) {
        val variant = rootView?.findViewById<SddsTextfieldVariant>(ViewIds6.edtInput)
        // A null style becomes 1, which in the variant hides the right-side icon.
        variant?.setStyle(style ?: 1)
    }

    companion object {
        @JvmStatic
        fun setStyle(view: SddsTextfieldDefault, value: Int) {
            view.setTypeEditText(value)
        }

        @JvmStatic
        fun setTitle(view: SddsTextfieldDefault, value: String?) {
            view.setTitle(value)
        }
    }

}
