package com.garlano.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView

/**
 * Category list whose groups open and close with a short fade of the list's children
 * (CategoryFragment expands and collapses groups on tap).
 */
class AnimatedExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun expandGroup(groupPos: Int): Boolean {
        val changed = super.expandGroup(groupPos)
        if (changed) startLayoutAnimationOnce()
        return changed
    }

    override fun collapseGroup(groupPos: Int): Boolean {
        val changed = super.collapseGroup(groupPos)
        if (changed) startLayoutAnimationOnce()
        return changed
    }

    private fun startLayoutAnimationOnce() {
        startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
    }
}
