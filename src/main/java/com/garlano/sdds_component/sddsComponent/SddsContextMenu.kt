/*
 * A popup menu that turns a list of strings into a column of tappable rows; tapping a row closes
 * the popup and passes that row's string to the listener. The list constructor stores the
 * inflater, items and background before calling initMenu, which reads all three, so they must be
 * set first. initMenu builds the rows once, so later changes to the list do not change the shown
 * menu.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import unnamed.DrawableResources2
import com.garlano.sdds_component.R.layout as Layout
import unnamed.ViewIds6

class SddsContextMenu : PopupWindow {
    private var inflater: LayoutInflater? = null
    /**
     * Holds the caller's list as given; it is read only while initMenu builds the rows.
     */
    private var items = ArrayList<String>()
    private var backgroundRes = 0
    private var listener: OnItemSelectedListener? = null
    private var menuView: View? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initMenu(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initMenu(context, attrs)
    }

    constructor(context: Context, items: ArrayList<String>, drawableBackground: Int = DrawableResources2.sdds_background_selected) : super(context) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        this.backgroundRes = drawableBackground
        this.items = items
        initMenu(context, null)
    }

    private fun initMenu(context: Context, attrs: AttributeSet?) {
        // Wrap content in both directions so the popup takes the size of the inflated menu.
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        menuView = inflater?.inflate(Layout.sdds_context_menu, null)
        items.forEach { item ->
            val contextItem = inflater?.inflate(Layout.sdds_context_menu_list_item, null)
            contextItem?.findViewById<SddsContextMenuItem>(ViewIds6.sddsMenuItem)?.setText(item)
            contextItem?.background = ContextCompat.getDrawable(context, backgroundRes)
            // Dismisses first, then notifies; the listener is read only when the tap happens, so
            // setListener can be called after construction, and the Boolean it returns is ignored
            // here.
            contextItem?.setOnClickListener { dismiss(); listener?.onItemSelected(item) }
            menuView?.findViewById<LinearLayout>(ViewIds6.llRoot)?.addView(contextItem)

            // Invisible copy of the item, added to rlRoot
            val contextItemEdge = inflater?.inflate(Layout.sdds_context_menu_list_item, null)
            contextItemEdge?.findViewById<SddsContextMenuItem>(ViewIds6.sddsMenuItem)?.setText(item)
            contextItemEdge?.visibility = View.INVISIBLE
            menuView?.findViewById<LinearLayout>(ViewIds6.rlRoot)?.addView(contextItemEdge)
        }
        // Assigned after the loop so the popup receives the menu with every row already in place.
        contentView = menuView
    }

    fun setListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(item: String): Boolean
    }
}
