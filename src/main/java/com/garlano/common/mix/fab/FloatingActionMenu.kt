package com.garlano.common.mix.fab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * Floating action button menu: the last child is the menu button, the children above it are the
 * actions. Tapping the menu button opens the menu (shows the actions) or closes it (hides them).
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var isOpened = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.END or Gravity.BOTTOM
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        menuButton()?.setOnClickListener { toggle() }
        showActions(false)
    }

    private fun menuButton(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun showActions(show: Boolean) {
        for (i in 0 until childCount - 1) {
            getChildAt(i).visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun open() {
        isOpened = true
        showActions(true)
    }

    fun close() {
        isOpened = false
        showActions(false)
    }

    fun toggle() {
        if (isOpened) close() else open()
    }
}
