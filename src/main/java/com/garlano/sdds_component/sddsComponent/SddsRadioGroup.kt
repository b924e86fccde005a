/*
 * Keeps one Checkable among its descendants checked at a time. Each child added through addView is
 * scanned. Its Checkable views, including those nested inside child ViewGroups, are recorded and
 * given a click listener. A click unchecks every other recorded view, makes their row backgrounds
 * transparent, and reports the clicked view's row to onCheckedChanged.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import unnamed.ColorResources8

class SddsRadioGroup : LinearLayout {
    private val checkables = arrayListOf<View>()
    var onCheckedChanged: OnCheckedChangedListener? = null

    interface OnCheckedChangedListener {
        fun onChildChecked(child: View)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Registering before super.addView also catches children inflated from XML. Views added to
        // a nested group after this point are not registered.
        registerChild(child)

        super.addView(child, index, params)
    }

    fun registerChild(child: View) {
        if (child is Checkable) {
            checkables.add(child)

            // This replaces any click listener the child already had.
            child.setOnClickListener {
                checkChild(it)
            }

        } else if (child is ViewGroup) {
            registerChildren(child)
        }
    }

    private fun registerChildren(parent: ViewGroup) {
        for (i in 0 until parent.childCount) {
            registerChild(parent.getChildAt(i))
        }
    }

    private fun checkChild(checkedChild: View) {
        for (i in 0 until checkables.size) {
            // Only Checkable views are ever added to the list, so this cast holds.
            with(checkables[i] as Checkable) {
                if (this === checkedChild) {
                    isChecked = true
                    // The listener and the background reset use the direct child that holds the
                    // registered view, so a row with a nested Checkable is reported as the row.
                    onCheckedChanged?.onChildChecked(rowOf(checkables[i]))
                } else {
                    isChecked = false
                    rowOf(checkables[i]).setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ColorResources8.transparent
                        )
                    )
                }
            }
        }
    }

    private fun rowOf(view: View): View {
        var row = view
        // Climbs until the parent is this group or is not a View. A direct child returns itself,
        // and a Checkable inside a row layout returns that row.
        while (row.parent !== this && row.parent is View) row = row.parent as View
        return row
    }
}
