/*
 * Builds a horizontal bar of BottomBarTab views from an XML resource and keeps one tab selected.
 * setItems clears the bar and walks the resource's parser; parseTab builds each tab element and
 * addTab appends it, and then the first tab is selected without notifying anyone. Taps arrive in
 * onClick, and every selection route ends in select, which swaps the active tab, records the
 * previous one in oldTab and calls the select or reselect listener.
 */
package com.garlano.sdds_component.sddsComponent.bottombar

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import org.xmlpull.v1.XmlPullParser

import com.garlano.sdds_component.R

import unnamed.OnTabReselectListener
import unnamed.OnTabSelectListener

/**
 * Row of BottomBarTabs read from the XML resource given by bb_tabXmlResource
 * (&lt;tabs&gt;&lt;tab id icon title/&gt;&lt;/tabs&gt;). One tab is selected at a time; the
 * listeners hear of each selection and of taps on the tab already selected.
 */
open class BottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val tabs = mutableListOf<BottomBarTab>()
    private var activeTabColor = 0
    private var inActiveTabColor = 0
    private var onTabSelectListener: OnTabSelectListener? = null
    private var onTabReselectListener: OnTabReselectListener? = null

    var currentTab: BottomBarTab? = null
        private set

    /** The tab selected before the current one, or null. */
    var oldTab: BottomBarTab? = null
        private set

    init {
        orientation = HORIZONTAL
        // When an attribute is absent, the colour falls back to the library's colour resource. The
        // finally block recycles the typed array even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBar, defStyleAttr, 0)
        val tabXmlResource: Int
        try {
            tabXmlResource = typedArray.getResourceId(R.styleable.BottomBar_bb_tabXmlResource, 0)
            activeTabColor = typedArray.getColor(
                R.styleable.BottomBar_bb_activeTabColor,
                ContextCompat.getColor(context, R.color.bb_activeBottomBarItemColor)
            )
            inActiveTabColor = typedArray.getColor(
                R.styleable.BottomBar_bb_inActiveTabColor,
                ContextCompat.getColor(context, R.color.bb_inActiveBottomBarItemColor)
            )
        } finally {
            typedArray.recycle()
        }
        // A zero id means no tab resource was given, so the bar stays empty until setItems is
        // called.
        if (tabXmlResource != 0) {
            setItems(tabXmlResource)
        }
    }

    fun setItems(xmlRes: Int) {
        // Views, list and selection are all reset first, so a later call to setItems replaces
        // every tab.
        removeAllViews()
        tabs.clear()
        currentTab = null
        oldTab = null
        val parser = context.resources.getXml(xmlRes)
        try {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                // Only start tags named tab create tabs; the root element and any other elements
                // are passed over.
                if (event == XmlPullParser.START_TAG && parser.name == "tab") {
                    addTab(parseTab(parser))
                }
                event = parser.next()
            }
        } finally {
            parser.close()
        }
        // notify is false here, so the first tab is marked selected without calling any listener.
        // A resource with no tab elements leaves currentTab null.
        tabs.firstOrNull()?.let { select(it, false) }
    }

    private fun parseTab(parser: XmlResourceParser): BottomBarTab {
        val tab = BottomBarTab(context)
        tab.id = parser.getAttributeResourceValue(null, "id", View.NO_ID)
        tab.iconResId = parser.getAttributeResourceValue(null, "icon", 0)
        val titleRes = parser.getAttributeResourceValue(null, "title", 0)
        // A title given as a string resource is resolved. Otherwise the raw attribute text is
        // used, which is null when the attribute is absent.
        tab.title = if (titleRes != 0) context.getString(titleRes) else parser.getAttributeValue(null, "title")
        tab.activeColor = activeTabColor
        tab.inActiveColor = inActiveTabColor
        return tab
    }

    private fun addTab(tab: BottomBarTab) {
        // The index matches the tab's position in tabs and is what getCurrentTabPosition returns;
        // for example, the third tab added gets 2.
        tab.indexInTabContainer = tabs.size
        tab.prepareLayout()
        tab.setOnClickListener(this)
        // Zero width with weight 1 splits the bar's width equally among all tabs.
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        tabs.add(tab)
    }

    @JvmOverloads
    fun setOnTabSelectListener(listener: OnTabSelectListener, shouldFireInitially: Boolean = true) {
        onTabSelectListener = listener
        val tab = currentTab
        // With shouldFireInitially, the new listener hears the current tab's id at once, such as
        // the first tab that setItems selected silently.
        if (shouldFireInitially && tab != null) {
            listener.onTabSelected(tab.id)
        }
    }

    fun setOnTabReselectListener(listener: OnTabReselectListener) {
        onTabReselectListener = listener
    }

    fun getTabCount(): Int = tabs.size

    fun getTabAtPosition(position: Int): BottomBarTab? = tabs.getOrNull(position)

    fun getTabWithId(tabId: Int): BottomBarTab? = tabs.firstOrNull { it.id == tabId }

    fun getCurrentTabId(): Int = currentTab?.id ?: View.NO_ID

    fun getCurrentTabPosition(): Int = currentTab?.indexInTabContainer ?: -1

    fun selectTabWithId(tabId: Int) {
        getTabWithId(tabId)?.let { select(it, true) }
    }

    @JvmOverloads
    fun selectTabAtPosition(position: Int, animate: Boolean = false) {
        // An out-of-range position does nothing, because getTabAtPosition returns null for it.
        getTabAtPosition(position)?.let { select(it, true) }
    }

    override fun onClick(v: View) {
        if (v is BottomBarTab) {
            select(v, true)
        }
    }

    private fun select(tab: BottomBarTab, notify: Boolean) {
        val previous = currentTab
        // This is an identity check. Choosing the current tab again changes nothing and only calls
        // the reselect listener when notify is true.
        if (previous === tab) {
            if (notify) {
                onTabReselectListener?.onTabReselected(tab.id)
            }
            return
        }
        previous?.deselect()
        tab.select()
        oldTab = previous
        currentTab = tab
        if (notify) {
            onTabSelectListener?.onTabSelected(tab.id)
        }
    }
}
