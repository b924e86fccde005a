package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.garlano.sdds_component.R
import unnamed.TypefaceCache

/**
 * TabLayout of the normal (light) tab bar: the selected label takes the tab_bar_active text style
 * of the theme's tabBarNormal style and bold font, every other label the tab_bar_inactive style
 * and regular font; labels keep mixed case.
 */
class SddsNavTabNormal02 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tabBarNormal
) : TabLayout(context, attrs, defStyleAttr) {

    private var activeStyleRes = R.style.body_14_bold_default
    private var inactiveStyleRes = R.style.body_14_reg_sub

    init {
        val typedArray = context.obtainStyledAttributes(null, R.styleable.TabBar, R.attr.tabBarNormal, R.style.SddsTabBarNormal)
        try {
            activeStyleRes = typedArray.getResourceId(R.styleable.TabBar_tab_bar_active, activeStyleRes)
            inactiveStyleRes = typedArray.getResourceId(R.styleable.TabBar_tab_bar_inactive, inactiveStyleRes)
        } finally {
            typedArray.recycle()
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                styleTab(tab, true)
            }

            override fun onTabUnselected(tab: Tab?) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        styleTab(tab, setSelected)
    }

    /** The label text view of a tab, or null while the tab has none. */
    fun labelOf(tab: Tab?): TextView? {
        val view = tab?.view as? ViewGroup ?: return null
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is TextView) {
                return child
            }
        }
        return null
    }

    private fun styleTab(tab: Tab?, active: Boolean) {
        val label = labelOf(tab) ?: return
        label.isAllCaps = false
        label.setTextAppearance(if (active) activeStyleRes else inactiveStyleRes)
        val font = if (active) "fonts/Roboto-Bold.ttf" else "fonts/Roboto-Regular.ttf"
        TypefaceCache.loadTypeface(font, context)?.let { label.typeface = it }
    }
}
