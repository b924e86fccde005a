package com.garlano.sdds_component.sddsComponent.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garlano.sdds_component.R

/**
 * One tab of the BottomBar: icon, title and a badge with the unread count. The selected tab shows
 * its icon and title in the active colour, the others in the inactive colour.
 */
class BottomBarTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var iconResId = 0
    var title: String? = null
    var activeColor = 0
    var inActiveColor = 0
    var indexInTabContainer = 0

    var isActive = false
        private set

    var badgeCount = 0
        private set

    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var badgeView: TextView? = null

    fun prepareLayout() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(context, R.layout.bb_bottom_bar_item_fixed, this)
        iconView = findViewById(R.id.bb_bottom_bar_icon)
        titleView = findViewById(R.id.bb_bottom_bar_title)
        badgeView = findViewById(R.id.bb_bottom_bar_badge)
        if (iconResId != 0) {
            iconView?.setImageResource(iconResId)
        }
        titleView?.text = title
        applyColor(inActiveColor)
    }

    fun select() {
        isActive = true
        isSelected = true
        applyColor(activeColor)
    }

    fun deselect() {
        isActive = false
        isSelected = false
        applyColor(inActiveColor)
    }

    /**
     * Shows the count on the badge, as "maxCount+" above maxCount; a count of 0 or less hides it.
     */
    @JvmOverloads
    fun setBadgeCountNew(count: Int, maxCount: Int = 99) {
        badgeCount = if (count > 0) count else 0
        badgeView?.text = if (badgeCount > maxCount) "$maxCount+" else badgeCount.toString()
        badgeView?.visibility = if (badgeCount > 0) View.VISIBLE else View.GONE
    }

    private fun applyColor(color: Int) {
        iconView?.setColorFilter(color)
        titleView?.setTextColor(color)
    }
}
