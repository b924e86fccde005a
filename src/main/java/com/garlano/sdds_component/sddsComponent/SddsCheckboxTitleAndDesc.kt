/*
 * A LinearLayout that inflates a checkbox row with a title and a description into itself. The
 * checked state lives only in the inflated CheckBox. No click handler is set at inflation, so
 * clicks do nothing until setListener installs one that flips the box and reports the new state.
 * The static companion helpers take the view as their first argument and write the title and
 * description through a per-instance id-to-view cache. A blank description hides its text view.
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
import unnamed.ViewIds

class SddsCheckboxTitleAndDesc : LinearLayout {

    /**
     * Holds the value returned by inflate with attachToRoot true, which is this layout. It is null
     * if no LayoutInflater was available, and then every lookup is skipped.
     */
    private var contentView: View? = null
    private var title: String? = ""
    private val viewCache = mutableMapOf<Int, View>()
    companion object CheckboxTitleCompanion {
        @JvmStatic
        fun setDescription(view: SddsCheckboxTitleAndDesc, s: String?) {
            val tvDesc = view.findCachedView(ViewIds.tvDesc) as SddsSendoTextView
            // Null, empty or whitespace-only text sets the view to GONE, so it takes no space in
            // the row. Any other text is shown and made VISIBLE again.
            if (s.isNullOrBlank()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.text = s
                tvDesc.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun setTitle(view: SddsCheckboxTitleAndDesc, s: String?) {
            (view.findCachedView(ViewIds.tvTitle) as SddsSendoTextView).text = s
        }

        @JvmStatic
        fun setChecked(view: SddsCheckboxTitleAndDesc, isChecked: Boolean?) {
            view.setChecked(isChecked)
        }

        private fun SddsCheckboxTitleAndDesc.handleClick(tp: ((Boolean) -> Unit)?, view: View) {
            val cb = contentView?.findViewById<CheckBox>(ViewIds.checkbox)
            // If the checkbox is missing, isChecked() returns null, which counts as false, and the
            // toggle then writes nothing.
            cb?.isChecked = !(isChecked() ?: false)
            // The box is read again after the flip, so the callback gets the new state; a box that
            // was checked reports false.
            tp?.invoke(contentView?.findViewById<CheckBox>(ViewIds.checkbox)?.isChecked ?: false)
        }
    }
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        gravity = Gravity.CENTER

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

        // Unlike the divider variant, this does not register a click listener, so tapping does
        // nothing before setListener is called.
        contentView = inflater?.inflate(
            Layout.sdds_checkbox_title_and_desc,
            this, true
        )
    }

    fun setTitle(title: String?) {
        this.title = title
        contentView?.findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.text = title
    }

    fun isChecked(): Boolean? {
        return contentView?.findViewById<CheckBox>(ViewIds.checkbox)?.isChecked
    }

    fun getTitle(): String? {
        return title
    }

    fun setChecked(checked: Boolean?) {
        val checkBox = contentView?.findViewById<CheckBox>(ViewIds.checkbox)
        // A null argument unchecks the box.
        checkBox?.isChecked = checked ?: false
    }

    fun setListener(clickListener: ((Boolean) -> Unit)? = null) {
        // Replaces any earlier handler. With a null callback the box still toggles but nothing is
        // reported.
        contentView?.setOnClickListener {
            this.handleClick(clickListener, it)
        }
    }

    // Looks a child view up by id and remembers the ones it finds.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Misses are not stored, so a missing id is looked up again each time.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
