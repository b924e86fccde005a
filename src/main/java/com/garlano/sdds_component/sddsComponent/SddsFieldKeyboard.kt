/*
 * Wraps an SddsEditText in an inflated bordered row whose stroke color tracks whether the field
 * holds text. initView attaches a TextWatcher that, on each change, forwards the new text to
 * addTextChangedListener and then calls setStyle. It passes 2 when the text is empty and 1
 * otherwise. The other methods reach the edit text or the llRoot background by id through
 * rootView, so they do nothing if inflation did not happen.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.ColorResources
import unnamed.DimensionUtils
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds

class SddsFieldKeyboard : LinearLayout {
    private var rootView: View? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        rootView = li?.inflate(Layout.sdds_field_key_board, this, true)
        val edText = rootView?.findViewById<SddsEditText>(ViewIds.edText)
        // setText writes to this same edit text, so text set from code also fires this watcher,
        // the listener and the border change.
        edText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener runs before the border is restyled and receives only the whole
                // current text, not the changed range.
                addTextChangedListener?.onTextChanged(s)
                if (s?.isEmpty() == true) {
                    setStyle(2)
                } else {
                    setStyle(1)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun setFocusEdittext(status: Boolean?) {
        // A null status counts as false and clears focus.
        if (status == true) {
            rootView?.findViewById<SddsEditText>(ViewIds.edText)?.requestFocus()
        } else {
            rootView?.findViewById<SddsEditText>(ViewIds.edText)?.clearFocus()

        }
    }

    fun setText(text: String?) {
        rootView?.findViewById<SddsEditText>(ViewIds.edText)?.setText(text)

    }

    fun setHint(text: String?) {
        rootView?.findViewById<SddsEditText>(ViewIds.edText)?.hint = text
    }

    /**
     * Each branch sets a 1 dp stroke and differs only in color: 1 is grey_300, 2 is grey_100, 3 is
     * grey_25. Null or any other value leaves the border unchanged. mutate() gives this view its
     * own drawable state, so the new stroke does not appear on other views sharing the same
     * background resource. The as? cast makes a background that is not a GradientDrawable a no-op.
     */
    fun setStyle(style: Int?) {
        when (style) {
            1 -> {
                val bg =
                    rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.background?.mutate() as? GradientDrawable
                bg?.setStroke(
                    DimensionUtils.dpToPx(1F, context),
                    ContextCompat.getColor(context, ColorResources.color_grey_300)
                )
            }
            2 -> {
                val bg =
                    rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.background?.mutate() as? GradientDrawable
                bg?.setStroke(
                    DimensionUtils.dpToPx(1F, context),
                    ContextCompat.getColor(context, ColorResources.color_grey_100)
                )
            }
            3 -> {
                val bg =
                    rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.background?.mutate() as? GradientDrawable
                bg?.setStroke(
                    DimensionUtils.dpToPx(1F, context),
                    ContextCompat.getColor(context, ColorResources.color_grey_25)
                )
            }
        }
    }


    interface TextChangedListener {
        fun onTextChanged(text: CharSequence?)
    }

    /**
     * When null, text changes only restyle the border. When set, it is called on every change,
     * including changes made through setText.
     */
    var addTextChangedListener: TextChangedListener? = null

    companion object {
        @JvmStatic
        fun setStyle(view: SddsFieldKeyboard, style: Int?) {
            view.setStyle(style)
        }
    }
}
