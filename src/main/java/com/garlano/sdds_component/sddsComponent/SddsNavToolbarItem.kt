package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garlano.sdds_component.R

/**
 * Icon button of the navigation toolbar with a count badge at its top end: the normal badge (red
 * on white toolbars) or the invert badge (white on coloured toolbars). A tap runs actionClick.
 */
class SddsNavToolbarItem(
    context: Context?,
    iconRes: Int,
    actionClick: () -> Unit
) : FrameLayout(context!!) {

    var actionClick: () -> Unit = actionClick
        @JvmName("assignActionClick") set

    private val ivIcon: ImageView
    private val tvBadgeNormal: TextView
    private val tvBadgeInvert: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.sdds_nav_toolbar_item, this, true)
        ivIcon = findViewById(R.id.ivToolbarItemIcon)
        tvBadgeNormal = findViewById(R.id.tvToolbarItemBadgeNormal)
        tvBadgeInvert = findViewById(R.id.tvToolbarItemBadgeInvert)
        ivIcon.setImageResource(iconRes)
        setOnClickListener { this.actionClick() }
    }

    fun setActionClick(action: () -> Unit) {
        actionClick = action
    }

    fun setIcon(iconRes: Int) {
        ivIcon.setImageResource(iconRes)
    }

    /** Shows the count on the normal badge; an empty, null or zero count hides it. */
    fun setBadgeNumberNormal(count: String?) {
        showBadge(tvBadgeNormal, count)
        tvBadgeInvert.visibility = View.GONE
    }

    fun setBadgeNumberNormal(count: Int?) {
        setBadgeNumberNormal(count?.toString())
    }

    /** Shows the count on the invert badge; an empty, null or zero count hides it. */
    fun setBadgeNumberInvert(count: String?) {
        showBadge(tvBadgeInvert, count)
        tvBadgeNormal.visibility = View.GONE
    }

    fun setBadgeNumberInvert(count: Int?) {
        setBadgeNumberInvert(count?.toString())
    }

    private fun showBadge(badge: TextView, count: String?) {
        if (count.isNullOrBlank() || count == "0") {
            badge.visibility = View.GONE
        } else {
            badge.text = count
            badge.visibility = View.VISIBLE
        }
    }
}
