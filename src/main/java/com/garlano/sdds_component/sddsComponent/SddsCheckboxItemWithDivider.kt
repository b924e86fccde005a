/*
 * A LinearLayout that inflates a checkbox row layout into itself and keeps the checked state only
 * in the inflated CheckBox, not in a field. Clicking the inflated content flips the box.
 * setListener swaps that click handler for one that flips the box and then reports the new state.
 * The static companion helpers take the view as their first argument, so they can be called from
 * Java. They either forward to instance methods or write through a per-instance id-to-view cache.
 * setTitle updates both the title field and the title view, while the static setText writes only
 * the view.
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

class SddsCheckboxItemWithDivider : LinearLayout {

    /**
     * Holds the value returned by inflate with attachToRoot true, which is this layout itself. It
     * stays null if no LayoutInflater was obtained, and then every lookup below does nothing.
     */
    private var contentView: View? = null
    private var title: String? = ""
    /**
     * Maps a view id to the child found for it, so repeated static setters skip the tree search.
     */
    private val viewCache = mutableMapOf<Int, View>()
    companion object CheckboxItemCompanion {
        @JvmStatic
        fun setText(view: SddsCheckboxItemWithDivider, s: String?) {
            (view.findCachedView(ViewIds.tvTitle) as SddsSendoTextView).text = s
        }

        @JvmStatic
        fun setChecked(view: SddsCheckboxItemWithDivider, isChecked: Boolean?) {
            view.setChecked(isChecked)
        }

        private fun SddsCheckboxItemWithDivider.toggleCheckbox(view: View) {
            val cb = contentView?.findViewById<CheckBox>(ViewIds.checkbox)
            // A missing checkbox makes isChecked() return null, which is read as false here.
            cb?.isChecked = !(isChecked() ?: false)
        }


        private fun SddsCheckboxItemWithDivider.handleClick(tp: ((Boolean) -> Unit)?, view: View) {
            val cb = contentView?.findViewById<CheckBox>(ViewIds.checkbox)
            cb?.isChecked = !(isChecked() ?: false)
            // The state is read back after the flip, so a box that was unchecked reports true.
            tp?.invoke(contentView?.findViewById<CheckBox>(ViewIds.checkbox)?.isChecked ?: false)
        }
    }
    constructor(context: Context) : super(context) {
        // Every constructor runs the same init, so inflation happens once, whichever way the view
        // is created.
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
        contentView = inflater?.inflate(
            Layout.sdds_checkbox_item_with_divider,
            this, true
        )

        // This is the default behaviour. A view keeps one click listener, so a later setListener
        // call replaces this toggle.
        contentView?.setOnClickListener { this@SddsCheckboxItemWithDivider.toggleCheckbox(it) }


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
        // Passing null still installs a handler, which toggles without reporting.
        contentView?.setOnClickListener {
            this.handleClick(clickListener, it)
        }
    }

    // Looks a child view up by id and remembers the ones it finds.
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        // Only views that were found are stored, so an id that is absent is searched again on each
        // call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

}
