/*
 * Stretches the tabs so that together they fill the layout's measured width, giving each tab a
 * share in proportion to its natural width.
 */
package com.garlano.user.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

class ScalableTabLayout : TabLayout {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		val menus = getChildAt(0) as ViewGroup
		val numMenus = menus.childCount

		// Get the width of all menu the original width
		val widths = IntArray(numMenus + 1)
		for (i in 0 until numMenus) {
			widths[i] = menus.getChildAt(i).measuredWidth
			widths[numMenus] += widths[i]
		}
		val parentWidth = measuredWidth
		// Calculate menu width and set the width
		for (i in 0 until numMenus) {
			// Multiplying before dividing keeps integer precision. For example, tabs of 100 and
			// 300 in an 800px layout get minimums of 800*100/400 = 200 and 600.
			menus.getChildAt(i).minimumWidth = widths[i] * parentWidth / widths[numMenus]
		}
	}
}
