/*
 * Keeps the arrow buttons of a WidgetBrandVer2 in step with the selected page of its pager; scroll
 * events are ignored.
 */
package com.garlano.module.home.view

import android.view.View
import androidx.viewpager.widget.ViewPager

class BrandPageChangeListener(private val owner: WidgetBrandVer2) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Both arrows are shown first and then hidden at either end: with 3 pages, page 0 hides
        // previous and page 2 hides next, and a single page hides both.
        owner.nextButton?.visibility = View.VISIBLE
        owner.prevButton?.visibility = View.VISIBLE
        if (position == 0) {
            owner.prevButton?.visibility = View.INVISIBLE
        }
        if (position >= (owner.adapter?.count ?: 0) - 1) {
            owner.nextButton?.visibility = View.INVISIBLE
        }
    }

}
