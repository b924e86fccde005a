/*
 * Row that inflates a layout holding a title and a CheckBox, and toggles the box when the row is
 * tapped. The title property writes through to the title view, and checked reads and writes the
 * CheckBox state with a fresh id lookup on each access. The companion helpers set these values
 * from static calls.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsCheckboxItem : LinearLayout {

    var title: String? = ""
        set(value) {
            field = value
            root?.findViewById<SddsSendoTextView>(ViewIds6.tvTitle)?.text = value
        }
    private var root: View? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Centres the inflated content within this layout.
        gravity = Gravity.CENTER
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        root = inflater?.inflate(Layout.sdds_checkbox_item, this, true)
        // root is this view itself, since inflate with attachToRoot true returns the parent, so a
        // tap anywhere on the row toggles the box.
        root?.setOnClickListener { onItemClick(it) }
    }

    private fun onItemClick(view: View) {
        root?.findViewById<CheckBox>(ViewIds6.checkbox)
            ?.also { checkbox ->
                val current = checked == true
                checkbox.setChecked(current.not())
            }
    }

    /**
     * Reads null when root or the CheckBox is missing; writing null unchecks the box.
     */
    var checked: Boolean?
        get() = root?.findViewById<CheckBox>(ViewIds6.checkbox)?.isChecked
        set(value) {
            root?.findViewById<CheckBox>(ViewIds6.checkbox)?.setChecked(value == true)
        }

    companion object {
        @JvmStatic
        fun setChecked(v: SddsCheckboxItem, checked: Boolean?) {
            v.checked = checked
        }

        @JvmStatic
        fun setText(v: SddsCheckboxItem, title: String?) {
            // Writes the text view directly, so the title property keeps its previous value.
            v.findViewById<SddsSendoTextView>(ViewIds6.tvTitle).text = title
        }
    }
}
