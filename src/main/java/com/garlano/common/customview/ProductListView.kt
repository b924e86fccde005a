/*
 * A RecyclerView for product lists that owns its layout manager, adapter and scroll listeners, and
 * switches between three styles: 0 horizontal linear, 1 single-column staggered and 2 two-column
 * staggered. The style comes from XML attributes, setLayoutStyle, toggleLayoutStyle or remote
 * config read in setSendoFilter. Each switch goes through createLayoutManager and the overridden
 * setLayoutManager, which re-attaches the scroll listeners. setSendoFilter is the main entry
 * point: it passes the filter, tracking data and paging callback to ProductListAdapter, updates
 * survey flags in shared preferences and may change the style.
 */
package com.garlano.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garlano.R
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.common.mix.ProductListAdapter
import com.garlano.core.models.SearchDataTracking
import com.garlano.core.models.SendoFilter
import com.garlano.ui.customview.ObservableRecyclerView
import org.json.JSONObject
import unnamed.ActionListener
import unnamed.EndlessRecyclerOnScrollListener
import unnamed.GridSpacingDecoration
import unnamed.LoadListener
import unnamed.Logger
import unnamed.ScrollPositionTracker
import unnamed.ProductEventListener
import unnamed.ProductPostBuilder
import unnamed.ResultCallback3
import unnamed.RemoteConfig as SendoAppConfig
import unnamed.SharedPrefsManager
import unnamed.StringUtils
import com.garlano.R.styleable as Styleable
import unnamed.TrackingUtils as Tracker
import unnamed.TrackingEvents.TrackingEvent

class ProductListView : ObservableRecyclerView {

    var mContext: Context? = null
    var mLayoutManager: RecyclerView.LayoutManager? = null

    /**
     * Item layouts indexed by style code 0, 1 and 2, as read by resolveStyleRes.
     */
    val STYLES =
        listOf(R.layout.product_item_horizontal, R.layout.product_item_detail_v2, R.layout.product_card_gridview_v4)
    val STYLE_RELATED = R.layout.product_item_related
    val STYLES_DEFAULT =
        listOf(R.layout.product_item_horizontal, R.layout.product_item_detail_backup, R.layout.product_item_ver2_backup)
    /**
     * Style code 0, 1 or 2; it selects both the layout manager in createLayoutManager and the item
     * layout in resolveStyleRes.
     */
    var currentStyle = 1 // default style is list view
    var productDetail = true
    private val initialFlag = true
    private var endlessEnabled = true
    private var itemDecorationEnabled = true
    var backFromProductDetail = false
    private var autoLoadMore = false
    private var suggestionShown = true
    var surveyListener: ActionListener? = null

    /**
     * Kept across re-attachments, so whatever state the endless listener holds survives when only
     * the listeners are rebuilt.
     */
    var mEndlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Layout manager the endless listener was built for, compared by identity in
     * attachScrollListeners.
     */
    private var endlessListenerLayout: RecyclerView.LayoutManager? = null
    private var staggeredLayoutManager: RecyclerView.LayoutManager? = null
    private var scrollStateListener: LoadListener? = null

    /**
     * Passed to the adapter as its paging-state callback on each setSendoFilter call.
     */
    private var sendNotifyVMToViewListener: ResultCallback3<Any?>? = null

    /**
     * Replaced by setSendoFilter; its inputType decides whether the visible-range listener is
     * attached.
     */
    private var sendoFilter: SendoFilter = SendoFilter()

    private var radTrackingListener: ProductEventListener? = null

    var fragment: BaseSupportListFragment? = null

    var switchLayout: Boolean = false

    /**
     * Related lists always use STYLE_RELATED; otherwise the argument, which shadows the field,
     * indexes STYLES and must be 0 to 2, or the lookup throws IndexOutOfBoundsException.
     */
    fun resolveStyleRes(currentStyle: Int, isRelatedList: Boolean): Int {
        return when {
            isRelatedList -> STYLE_RELATED
            else -> STYLES[currentStyle]
        }
    }

    /**
     * Style 0 gives a horizontal linear manager; any other code gives a staggered one, e.g. 1
     * gives one span and 2 gives two, and also nulls itemAnimator and records the manager in
     * staggeredLayoutManager.
     */
    fun createLayoutManager(currentStyle: Int): RecyclerView.LayoutManager =
        when (currentStyle) {
            0 ->
                ProductListLinearLayoutManager(
                    this.context
                )
            else -> {
                itemAnimator = null

                // staggered grid layout manager with one column for list style, two columns otherwise
                val span = if (currentStyle == 1) 1 else 2
                ProductListStaggeredLayoutManager(span).also {
                    staggeredLayoutManager = it
                }
            }
        }

    /**
     * Reads no attributes, so style 1 and the default flags apply.
     */
    constructor(context: Context) : super(context) {
        this.mContext = context
        initAdapter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context

        // first apply the layoutManager intialize by Android
        val typed = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.orientation)
        )
        try {
            // android:orientation defaults to -1: horizontal (0) forces style 0, while vertical
            // (1) or an absent value lets the custom attribute choose below.
            currentStyle = typed.getInt(0, -1)
        } catch (ex: Exception) {
            Logger.logError("ProductListView", ex.message)
        } finally {
            typed.recycle()
        }
        // then apply the layoutManager declared in attr.xml
        val typedArray = mContext?.obtainStyledAttributes(
            attrs,
            Styleable.ProductListView, 0, 0
        )
        try {
            if (currentStyle != 0) {
                // Styleable index 3 picks the style, defaulting to 1; an XML horizontal
                // orientation is never overridden.
                currentStyle = typedArray?.getInt(3, 1) ?: 1
            }
            // Indices 0, 2 and 1 control endless loading, item decoration and the RAD tracking
            // listener; they must be read before initAdapter, which uses them.
            endlessEnabled = typedArray?.getBoolean(0, true) ?: true
            itemDecorationEnabled =
                typedArray?.getBoolean(2, true) ?: true
            autoLoadMore = typedArray?.getBoolean(1, false) ?: false
        } catch (e: Exception) {
            Logger.logError(ProductListView::class.java.simpleName, e.message)
        } finally {
            typedArray?.recycle()
        }
        initAdapter()
    }

    /**
     * Reads no attributes either, so defaults apply.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.mContext = context
        initAdapter()
    }

    /**
     * Runs only while no adapter is set, so repeated calls add no second decoration; the manager
     * is set before the adapter, which receives the current sendoFilter.
     */
    fun initAdapter() {
        if (adapter == null) {
            mLayoutManager = createLayoutManager(currentStyle)
            setLayoutManager(mLayoutManager)
            adapter = ProductListAdapter(this, sendoFilter)

            if (itemDecorationEnabled)
                addItemDecoration(GridSpacingDecoration(context))
        }
    }

    /**
     * Every layout manager change, including those from setLayoutStyle, toggleLayoutStyle and
     * setSendoFilter, re-attaches scroll listeners so that they read the new manager.
     */
    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        attachScrollListeners(layout)
    }

    fun attachScrollListeners(layout: LayoutManager?) {
        // Removes every listener added through addOnScrollListener, including ones added by other
        // code, so each call starts from exactly the set chosen below.
        clearOnScrollListeners()

        if (endlessEnabled) {
            // The endless listener is reused while the layout manager stays the same, and rebuilt
            // for a new staggered manager (the only kind it reads); other managers keep it.
            if (mEndlessRecyclerOnScrollListener == null || (endlessListenerLayout !== layout && layout is StaggeredGridLayoutManager)) {
                mEndlessRecyclerOnScrollListener = EndlessScrollListener(layout, this).apply { setLoading(false) }
                endlessListenerLayout = layout
            }
            addOnScrollListener(mEndlessRecyclerOnScrollListener!!)
        }

        if (autoLoadMore) {
            // A new RAD tracking listener is created on every call, bound to the given manager.
            addOnScrollListener(RadTrackingScrollListener(layout, this))
        }

        val inputType = sendoFilter.inputType
        // Depends on the stored filter, which is why setSendoFilter re-attaches the listeners
        // after replacing it.
        if (inputType == 3) {
            addOnScrollListener(VisibleItemsScrollListener())
        }
    }

    /**
     * Requests a one-pixel vertical smooth scroll followed by a zero-length one, nudging the list
     * so that the attached scroll listeners see a scroll from the current position.
     */
    fun refreshScrollPosition() {
        smoothScrollBy(0, 1)
        smoothScrollBy(0, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Style 0 gets a fresh horizontal manager on every attach to a window, which also
        // re-attaches the listeners; staggered styles keep their manager.
        if (currentStyle == 0) {
            mLayoutManager = createLayoutManager(currentStyle)
            setLayoutManager(mLayoutManager)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        // Only staggered managers report span positions; for style 0 spans is null and the
        // position counts as 0, so no tracking happens.
        val spans = (mLayoutManager as? StaggeredGridLayoutManager)?.findFirstCompletelyVisibleItemPositions(null)
        val firstCompletelyVisible = spans?.get(0) ?: 0

        // Fires once the first fully visible item in span 0 reaches position 14, e.g. positions
        // [14, 15] in a two-span grid; suggestionShown is never set back to true here.
        if (firstCompletelyVisible >= 14 && suggestionShown) {
            suggestionShown = false
            trackCategorySuggestion()
        }
    }

    fun setSendoFilter(filter: SendoFilter?, appendExistedPlusFilter: Boolean = true, searchTrackingData: SearchDataTracking? = null) {
        // A null filter becomes a default SendoFilter for the listener logic, while the adapter
        // calls below still receive the raw argument.
        this.sendoFilter = filter ?: SendoFilter()

        // Scroll listeners need to be re-attached to the current layout manager
        reattachScrollListeners()
        if (adapter == null) {
            adapter = ProductListAdapter(this, filter)
        }

        (adapter as? ProductListAdapter)?.setSearchTracking(searchTrackingData)

        (adapter as? ProductListAdapter)?.applyFilter(
            filter, appendExistedPlusFilter
        )

        (adapter as? ProductListAdapter)?.setPagingState(sendNotifyVMToViewListener)

        //handle survey
        try {
            // Invalid JSON, a missing deep_link or a non-numeric count_show is caught below before
            // any preference is written.
            val surveySearchObject: JSONObject = JSONObject(SendoAppConfig.getInstance().getString("survey"))
            val surveyDeepLink = surveySearchObject.getString("deep_link")
            val surveyCountShow: String = try {
                surveySearchObject.getString("count_show")
            } catch (e: java.lang.Exception) {
                ""
            }
            // Without count_show no survey preference changes. Example: count_show "3", a stored
            // count of 1, not yet shown and a non-empty deep link store CAN_SHOW true and the
            // link.
            if (surveyCountShow.isNotEmpty()) {
                val maxSurveyShow = surveyCountShow.toInt()
                val currentAlreadyShowCount: Int = SharedPrefsManager.instance.getInt("SURVEY_SEARCH_LOCAL_COUNT_SHOW")
                if (maxSurveyShow > currentAlreadyShowCount) {
                    val mAlreadyShown: Boolean = SharedPrefsManager.instance.getBoolean("SURVEY_SEARCH_ALREADY_SHOWN")
                    if (mAlreadyShown == false) {
                        if (surveyDeepLink.isNotEmpty()) {
                            SharedPrefsManager.instance.putBoolean("SURVEY_SEARCH_CAN_SHOW", true)
                            SharedPrefsManager.instance.putString("SURVEY_DEEPLINK", surveyDeepLink)
                        } else {
                            SharedPrefsManager.instance.putBoolean("SURVEY_SEARCH_CAN_SHOW", false)
                            SharedPrefsManager.instance.putString("SURVEY_DEEPLINK", "")
                        }
                    } else {
                        //reset localcountshow,trigger time = 0 and mAlreadyShown = false
                        SharedPrefsManager.instance.putInt("SURVEY_SEARCH_LOCAL_COUNT_SHOW", 0)
                        SharedPrefsManager.instance.putInt("SURVEY_SEARCH_TRIGGER_TIME", 0)
                        SharedPrefsManager.instance.putBoolean("SURVEY_SEARCH_ALREADY_SHOWN", false)
                        SharedPrefsManager.instance.putBoolean("SURVEY_SEARCH_CAN_SHOW", false)
                        SharedPrefsManager.instance.putString("SURVEY_DEEPLINK", "")
                    }
                }
            }
        } catch (ignore: java.lang.Exception) {
        }

        // For display search result config
        try {
            // Survey case
            val params = filter?.getAllParams()
            // A non-empty value for the parameter named by getDtUrlPrefixAlias marks the filter as
            // a survey-type result.
            val surveyDTUrlParam = params?.get(ProductPostBuilder.getDtUrlPrefixAlias())
            val isSurvey = !StringUtils.isEmpty(surveyDTUrlParam)

            if (isSurvey) {
                // Search result case, with no keyword input
                val isEmptyKeywordSearchResult = filter?.getParam("q")?.isEmpty() == true

                if (isEmptyKeywordSearchResult) {

                    // get config for search result
                    val configKey = "show_search_result_android"
                    // Values other than list_view or grid_view keep currentStyle, but a fresh
                    // manager for it is still installed below.
                    val configLayout = SendoAppConfig.getInstance().getString(configKey)

                    // convert from config to styles
                    when (configLayout) {
                        "list_view" -> currentStyle = 1
                        "grid_view" -> currentStyle = 2
                    }

                    // apply the new layout manager and keep the scroll state
                    mLayoutManager = createLayoutManager(currentStyle)
                    // layoutManager still returns the old manager here, because only the
                    // mLayoutManager field was reassigned, so the old scroll state is saved and
                    // then restored into the new one.
                    val state = layoutManager?.onSaveInstanceState()
                    setLayoutManager(mLayoutManager)
                    layoutManager?.onRestoreInstanceState(state)
                }
            }
        } catch (e: Throwable) {
            // by default, search result will be displayed by gridview
            mLayoutManager = createLayoutManager(2)
            // Any Throwable from the block above lands here; the two-column grid is installed
            // without changing currentStyle.
            val state = layoutManager?.onSaveInstanceState()
            setLayoutManager(mLayoutManager)
            layoutManager?.onRestoreInstanceState(state)
        }
    }

    fun reattachScrollListeners() {
        // Does nothing before a layout manager has been created through this class.
        mLayoutManager?.let {
            attachScrollListeners(it)
        }
    }

    /**
     * The tracker is notified before the manager changes; styles flip between 2 and 1, and style 0
     * also goes to 2, while switchLayout stays true afterwards.
     */
    fun toggleLayoutStyle() {
        ScrollPositionTracker.holder.getInstance(null).onLayoutToggled()

        switchLayout = true
        currentStyle = if (currentStyle == 2) 1 else 2
        mLayoutManager = createLayoutManager(currentStyle)

        // Saved from the outgoing manager, as in setSendoFilter.
        val state = layoutManager?.onSaveInstanceState()
        setLayoutManager(mLayoutManager)
        layoutManager?.onRestoreInstanceState(state)
    }

    fun trackCategorySuggestion() {
        val gaEvent = TrackingEvent().apply {
            eventName = "category_suggestion_block"
            params = HashMap()
        }

        val categories = (adapter as? ProductListAdapter)?.searchCategory?.categories

        var categoryNames = ""
        var categoryPositions = ""
        // Names and 1-based positions are each comma-terminated, e.g. categories A and B give
        // "A,B," and "1,2,"; with no categories both stay empty and the event is still sent.
        categories?.let {
            var i = 0
            for (category in it) {
                ++i
                categoryNames += (category.name + ",")
                categoryPositions += "$i,"
            }
        }
        gaEvent.params["category_item"] = categoryNames
        gaEvent.params["position_item"] = categoryPositions
        gaEvent.params["action"] = "view"

        Tracker.getInstance(context).trackEventAsync(gaEvent)
    }

    fun getEmptyLayoutParent(): View? {
        // Searches the whole parent subtree for emptyLayoutParent, and the parent must be a
        // ViewGroup; a view without a parent returns null.
        return if (parent != null) {
            (parent as ViewGroup).findViewById<View>(R.id.emptyLayoutParent)
        } else {
            return null
        }
    }

    fun setLayoutStyle(code: Int) {
        // Codes other than 0, 1 and 2 are ignored and leave the current layout as it is.
        when (code) {
            0, 1, 2 -> {
                // apply the new layout manager and keep the scroll state
                currentStyle = code
                mLayoutManager = createLayoutManager(currentStyle)
                val state = layoutManager?.onSaveInstanceState()
                setLayoutManager(mLayoutManager)
                layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    fun setRADTracking(mRADTrackingListener: ProductEventListener) {
        radTrackingListener = mRADTrackingListener
    }

    fun setScrollStateListener(mScrollStateListener: LoadListener) {
        scrollStateListener = mScrollStateListener
    }

    /**
     * Takes effect at the next setSendoFilter call, which hands it to the adapter.
     */
    fun setSendNotifyVMToViewListener(sendNotifyVMToViewListener: ResultCallback3<Any?>) {
        this.sendNotifyVMToViewListener = sendNotifyVMToViewListener
    }

    companion object {
        /**
         * Exposes the private RAD listener to RadTrackingScrollListener, which looks it up on each
         * callback.
         */
        @JvmStatic
        fun getRadTrackingListener(view: ProductListView): ProductEventListener? = view.radTrackingListener
    }
}
