/*
 * Styles the labels of a TabLayout so that the selected tab uses one text appearance and font and
 * every other tab uses another. initStyles reads both style resources from the theme under
 * tabBarInvert and takes a font code from each. It also registers a listener that restyles tabs as
 * they gain or lose selection. onLayout then restyles every tab except the one at selectedTabIndex
 * after each layout pass. applyTextStyle sets an appearance and then overrides its typeface from
 * the font code.
 */
package com.garlano.sdds_component.sddsComponent

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.garlano.sdds_component.R.attr as Attrs
import unnamed.Logger4 as Logger
import com.garlano.sdds_component.R.styleable as Styleable
import com.garlano.sdds_component.R.style as TextStyleRes
import unnamed.TypefaceCache

class SddsNavTabInvert : TabLayout {

    /**
     * Text appearance style resources for selected and unselected labels, set in initStyles with
     * bold and regular defaults.
     */
    private var activeStyleRes = 0
    private var inactiveStyleRes = 0

    /**
     * Position of the last selected tab. It starts at 0, and onLayout leaves this tab out when it
     * restyles.
     */
    private var selectedTabIndex = 0

    /**
     * Font codes read from the fontText attribute of each style, defaulting to 2. applyTextStyle
     * maps 0, 1, 2 and 3 to Roboto bold, medium, regular and italic.
     */
    private var activeFontStyle = 0
    private var inactiveFontStyle = 0

    private var viewCache = mutableMapOf<Int, View>()

    private var boldTypeface: Typeface? = null
    private var regularTypeface: Typeface? = null


    /**
     * These arrays are recycled in the finally block of initStyles, so they must not be read after
     * it returns.
     */
    private var activeTypedArray: TypedArray? = null
    private var inactiveTypedArray: TypedArray? = null


    constructor(context: Context) : super(context) {
        initStyles()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        Attrs.tabBarInvert
    ) {
        initStyles()
    }

    /**
     * The defStyleAttr argument is not passed on; tabBarInvert is used as the default style
     * attribute instead.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        Attrs.tabBarInvert
    ) {
        initStyles()
    }

    private fun initStyles() {
        // With a null attribute set, the values come only from the theme's tabBarInvert style.
        val typedArray =
            context.obtainStyledAttributes(null, Styleable.TabBar, Attrs.tabBarInvert, 0)
        try {
            activeStyleRes = typedArray?.run {
                getResourceId(
                    Styleable.TabBar_tab_bar_active, TextStyleRes.body_12_bold_default
                )
            } ?: TextStyleRes.body_12_bold_default

            inactiveStyleRes = typedArray?.run {
                getResourceId(Styleable.TabBar_tab_bar_inactive, TextStyleRes.body_12_reg_default)
            } ?: TextStyleRes.body_12_reg_default
            activeTypedArray = context.obtainStyledAttributes(
                activeStyleRes,
                Styleable.SendoTextView
            )
            inactiveTypedArray = context.obtainStyledAttributes(
                inactiveStyleRes,
                Styleable.SendoTextView
            )

            activeFontStyle = activeTypedArray?.getInt(
                Styleable.SendoTextView_fontText,
                2
            ) ?: 2

            inactiveFontStyle = inactiveTypedArray?.getInt(
                Styleable.SendoTextView_fontText,
                2
            ) ?: 2
        } catch (e: Exception) {
            // Failures are only logged. Fields assigned before the exception keep their values,
            // and the rest stay at 0.
            Logger.logError(SddsNavTabInvert::class.java.simpleName, e.message)
        } finally {
            typedArray?.recycle()
            activeTypedArray?.recycle()
            inactiveTypedArray?.recycle()
        }

        boldTypeface = TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context)
        regularTypeface = TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context)
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                // A null tab falls back to index 0.
                selectedTabIndex = tab?.position ?: 0
                // The tab view's second child is its label
                val vg = tab?.view as ViewGroup
                val tabTextView = vg.getChildAt(1) as TextView
                applyTextStyle(tabTextView, activeStyleRes, activeFontStyle)
            }

            override fun onTabUnselected(tab: Tab?) {
                val vg = tab?.view as ViewGroup
                val tabTextView = vg.getChildAt(1) as TextView
                applyTextStyle(tabTextView, inactiveStyleRes, inactiveFontStyle)
            }

            override fun onTabReselected(tab: Tab?) {

            }

        })
    }


    private fun applyTextStyle(tabTextView: TextView?, style: Int, fontType: Int) {
        // The setTextAppearance overload without a context exists only from API 23, so older
        // versions use the one that takes a context.
        if (Build.VERSION.SDK_INT < 23) {
            tabTextView?.setTextAppearance(context, style)
        } else {
            tabTextView?.setTextAppearance(style)
        }
        // The typeface is set after the appearance so that it replaces any font the style carries.
        // For example, fontType 2 loads Roboto-Regular, and any code outside 0 to 3 leaves the
        // appearance's typeface in place.
        when (fontType) {
            0 -> {
                tabTextView?.typeface =
                    TypefaceCache.loadTypeface("fonts/Roboto-Bold.ttf", context)
            }
            1 -> {
                tabTextView?.typeface =
                    TypefaceCache.loadTypeface("fonts/Roboto-Medium.ttf", context)
            }
            2 -> {
                tabTextView?.typeface =
                    TypefaceCache.loadTypeface("fonts/Roboto-Regular.ttf", context)
            }
            3 -> {
                tabTextView?.typeface =
                    TypefaceCache.loadTypeface("fonts/Roboto-Italic.ttf", context)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Keep labels in mixed case and restyle every tab except the selected one
        val tabsContainer = getChildAt(0) as ViewGroup
        for (i in 0 until tabsContainer.childCount) {
            val parent = tabsContainer.getChildAt(i) as ViewGroup
            for (j in 0 until parent.childCount) {
                val child = parent.getChildAt(j)
                if (child is TextView) {
                    child.isAllCaps = false
                }
                // With three tabs and selectedTabIndex 1, tabs 0 and 2 get the inactive style on
                // every layout pass, while tab 1 keeps the style that onTabSelected applied.
                if (child is AppCompatTextView && i != selectedTabIndex) {
                    applyTextStyle(
                        child,
                        inactiveStyleRes,
                        inactiveFontStyle
                    )
                }
            }
        }
    }
}
