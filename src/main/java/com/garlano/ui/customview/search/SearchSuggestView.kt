/*
 * Implements a full-screen search overlay. It has a search bar with a category or shop tag, a list
 * of saved searches shown while the query is empty, and keyword and shop suggestions. The
 * suggestions appear either as two tabs or as one list, depending on the navigator's search
 * version. init inflates and wires the layout once. bindSearchResults attaches the IME action, the
 * focus handling and a debounced text pipeline. openSearch and closeSearch show or hide the root
 * and flip isSearching. On every edit, a text watcher switches the overlay between history mode
 * and suggestion mode. Debounced queries call searchResults or searchSuggest, which refill
 * historyList or shopHistoryList and push them to the adapters. saveHistory stores recent searches
 * in shared preferences as LoganSquare JSON, keeping at most three.
 */
package com.garlano.ui.customview.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.logansquare.LoganSquare
import com.google.android.material.tabs.TabLayout
import com.garlano.sdds_component.sddsComponent.SddsCategoryInSearch
import com.garlano.sdds_component.sddsComponent.SddsDividerLine
import com.garlano.sdds_component.sddsComponent.SddsEditText
import com.garlano.sdds_component.sddsComponent.SddsNavTabNormal02
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarLayout
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.SendoTextView
import com.garlano.ui.customview.search.adapter.SearchPagerAdapter
import com.garlano.ui.customview.search.model.SearchSuggest
import com.garlano.ui.customview.search.model.SearchSuggestValue
import com.garlano.ui.customview.search.model.SendoRecommendRes
import com.garlano.ui.customview.search.proxy.SearchService
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.TimeUnit
import unnamed.AnalyticsHub
import unnamed.Subscriber
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.KeyboardHelper
import unnamed.PriceFormatter
import unnamed.R
import unnamed.SearchRecommendAdapter
import unnamed.SearchSuggestAdapter
import unnamed.SearchSuggestAdapter2
import unnamed.SearchSuggestAdapter3
import unnamed.SearchSuggestRequest2
import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.ViewAnimations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The view is its own click listener: init registers the clear, voice, option menu, cart, tag and
 * top-keyword views, and onClick dispatches on their ids.
 */
class SearchSuggestView : CoordinatorLayout, View.OnClickListener {

    /**
     * There is no initializer, so every constructor path must assign this before init reads it;
     * the three-argument constructor, which the others delegate to, does so first.
     */
    private var mContext: Context
    private var cartLayout: RelativeLayout? = null
    private var optionMenuButton: ImageButton? = null
    private var categoryLayout: LinearLayout? = null
    private var shopCategoryLayout: SddsCategoryInSearch? = null

    private var recommendAdapter: SearchRecommendAdapter? = null
    var mAdapter: SearchSuggestAdapter? = null
        private set
    var mShopAdapter: SearchSuggestAdapter? = null
        private set
    private var historyAdapter: SearchSuggestAdapter2? = null
    var mSearchAdapterV2: SearchSuggestAdapter3? = null

    private var suggestionList: RecyclerView? = null
    private var suggestionRecyclerView: RecyclerView? = null
    private var suggestionFooter: RelativeLayout? = null
    private var recommendLayout: RelativeLayout? = null

    var tagGroup: FlowLayout? = null
    private var topKeywordLayout: RelativeLayout? = null

    /**
     * Holds the keyword suggestions: searchResults refills it only with non-empty results, while
     * hideHistory, clearHistory and the remove-history click empty it.
     */
    private val historyList: ArrayList<SearchSuggest> = ArrayList()
    /**
     * Shop-tab suggestions, replaced only by non-empty results from searchSuggest.
     */
    private val shopHistoryList: ArrayList<SearchSuggest> = ArrayList()
    private val keywordHistoryList: ArrayList<String> = ArrayList()

    var currentQuery: CharSequence? = null
    private var previousQuery: CharSequence? = null
    private var searchViewListener: SearchViewListener? = null
    private var queryListener: QueryTextListener? = null
    private var voiceListener: VoiceClickListener? = null
    private var cartListener: CartClickListener? = null
    private var optionMenuListener: OptionMenuClickListener? = null
    private var cancelListener: CancelClickListener? = null
    private var submitListener: SubmitSearchListener? = null
    private var backListener: BackClickListener? = null
    private var tagListener: TagClickListener? = null

    private var viewPager: ViewPager? = null
    private val pagerAdapter: SearchPagerAdapter = SearchPagerAdapter()
    private var tabLayout: SddsNavTabNormal02? = null
    var isShopScreen = false
    /**
     * A value of 1 makes updateTagState use the sen mall tag shape and status-bar colour;
     * searchResults always sends it to the request as its string form.
     */
    var senMallSearch = 0

    /**
     * True from openSearch until closeSearch; closeSearch returns at once when it is false, and
     * openSearch stops after its tracking event when it is already true.
     */
    private var isSearching = false
    /**
     * Set false by the clear button. While false, submitQuery never flags a tag search,
     * updateTagState forces the gray tag and default hint, and updateTopKeywords shows the top
     * keyword group.
     */
    private var isTagEnabled = true

    var searchKeyWord: String = ""
        private set
    /**
     * The getter returns "" instead of the stored id whenever the category layout is GONE, so
     * hiding the tag drops the id for readers without changing the field.
     */
    var mCateId: String? = null
        get() = if (categoryLayout?.visibility == View.GONE) "" else field
    /**
     * Follows the same hidden-layout rule as mCateId, so getters and setCateName see "" while the
     * category view is gone.
     */
    var mCateName: String? = null
        get() = if (categoryLayout?.visibility == View.GONE) "" else field
    /**
     * An unfiltered copy written by setCateId; submitQuery applies the GONE check to it on its
     * own.
     */
    var mCateIdForSearch: String? = null
    var catePath: String? = null
    var shopId: String? = ""
    var shopName: String? = ""
    /**
     * Applied to the edit text in openSearch only when non-empty, so a null or empty hint keeps
     * whatever hint is set.
     */
    private var hintText = ""
    var searchLevelcate: String? = "search"

    // Root layout views
    private var rootLayout: CoordinatorLayout? = null
    private var transparentView: View? = null
    private var searchBar: LinearLayout? = null
    var mSearchEditText: SddsEditText? = null
    private var voiceButton: ImageButton? = null
    private var clearButton: ImageButton? = null
    private var searchIcon: ImageView? = null
    private var tagLayout: LinearLayout? = null
    var mSearchTag: SddsSendoTextView? = null

    /**
     * Lets updateTagState take its clearing branch once; the first call with isClearing true sets
     * this false.
     */
    private var isFirstTagState = true
    private var shouldAnimate = false
    private var shouldKeepHistory = true

    // Set while clearing focus so that requestFocus is ignored
    private var isClearingFocus = false

    /**
     * Maps layout ids to views found once; findViewCached stores only non-null lookups.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    //region constructor
    constructor(context: Context) : this(context, null) {
        // Runs after the delegated constructors have already called init; the rootLayout null
        // check in init makes this repeated call do nothing.
        mContext = context
        shouldAnimate = false
        shouldKeepHistory = true
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        // Same as the one-argument constructor: the three-argument body already ran init, so this
        // call returns immediately.
        mContext = context
        shouldAnimate = false
        shouldKeepHistory = true
        init()
    }

    constructor(mContext: Context, attributeSet: AttributeSet?, defStyleAttributes: Int) : super(mContext, attributeSet) {
        this.mContext = mContext
        shouldAnimate = false
        shouldKeepHistory = true
        // Preferences are initialised before init, because init ends with loadSearchHistory, which
        // reads SharedPrefsManager.getInstance().
        SharedPrefsManager.init(this.mContext)
        init()
    }
    //endregion

    //region init
    fun init() {
        // rootLayout is set inside this block, so the inflation and wiring happen only on the
        // first call.
        if (rootLayout == null) {
            val inflater = LayoutInflater.from(mContext)
            // With attachToRoot true, inflate returns the root, which is this CoordinatorLayout,
            // so the is-CoordinatorLayout check below holds.
            val layout = inflater.inflate(R.layout.baseui_search_suggest_view, this, true)

            mSearchAdapterV2 = SearchSuggestAdapter3(context, this@SearchSuggestView)
            if (mAdapter == null) {
                mAdapter = SearchSuggestAdapter(context, ArrayList(), this@SearchSuggestView)
            }
            if (mShopAdapter == null) {
                mShopAdapter = SearchSuggestAdapter(context, ArrayList(), this@SearchSuggestView)
            }
            if (historyAdapter == null) {
                historyAdapter = SearchSuggestAdapter2(this@SearchSuggestView, context, ArrayList())
            }

            if (layout is CoordinatorLayout) {
                rootLayout = layout
                transparentView = layout.findViewById(R.id.transparent_view)
                searchBar = layout.findViewById(R.id.search_bar)
                mSearchEditText = layout.findViewById(R.id.etSearch)
                searchIcon = layout.findViewById(R.id.ivSearch)
                voiceButton = layout.findViewById(R.id.search_bar_voice_search)
                clearButton = layout.findViewById(R.id.ibClearSearch)
                suggestionList = layout.findViewById(R.id.search_suggestion_list)
                suggestionRecyclerView = layout.findViewById(R.id.rv_suggestions)
                viewPager = layout.findViewById(R.id.viewPager)
                tabLayout = layout.findViewById(R.id.sddsNavTabNormal)
                // Two pages are added in order: page 0 shows keyword suggestions through mAdapter
                // and page 1 shows shop suggestions through mShopAdapter. The tab listener relies
                // on these indices.
                viewPager?.adapter = pagerAdapter
                pagerAdapter.addView(context)
                pagerAdapter.addView(context)
                tabLayout?.setupWithViewPager(viewPager)
                tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Tab 0 re-runs the keyword lookup for the current text. Any other tab
                        // clears the shop page, fetches shop suggestions, and attaches
                        // mShopAdapter to page 1 the first time it has no adapter. On that first
                        // selection, clearItems finds no adapter and does nothing.
                        when (tab?.position == 0) {
                            true -> {
                                val query = this@SearchSuggestView.mSearchEditText?.text?.toString() ?: ""
                                searchResults(query, senMallSearch)
                            }
                            false -> {
                                ((pagerAdapter.getViewAt(1) as? RecyclerView)?.adapter as? SearchSuggestAdapter)?.clearItems()
                                val query = this@SearchSuggestView.mSearchEditText?.text?.toString() ?: ""
                                searchSuggest(query)

                                if ((pagerAdapter.getViewAt(1) as? RecyclerView)?.adapter == null) {
                                    (pagerAdapter.getViewAt(1) as? RecyclerView)?.adapter = mShopAdapter
                                }
                            }
                        }
                    }

                })
                // Both managers catch and print exceptions thrown during child layout instead of
                // letting them propagate.
                suggestionList?.layoutManager = SuggestionListLayoutManager(mContext)
                suggestionRecyclerView?.layoutManager = SuggestionsLayoutManager(mContext)

                tagLayout = layout.findViewById(R.id.llSearchTag)
                mSearchTag = layout.findViewById(R.id.tvCategory)
                cartLayout = layout.findViewById(R.id.search_bar_cart)
                optionMenuButton = layout.findViewById(R.id.search_bar_option_menu)
                categoryLayout = layout.findViewById(R.id.sddsCategoryInSearch)
                shopCategoryLayout = layout.findViewById(R.id.sddsShopName)

                val toolbar = layout.findViewById<SddsNavToolbarLayout>(R.id.sddsNavToolbar)
                toolbar?.apply {
                    setSddsNavigationType(10)
                    setImageLeft(R.drawable.toolbar_ic_back_white) {
                        closeSearch()
                    }
                }

                val statusBar = layout.findViewById<View>(R.id.statusbar)
                // The spacer takes the system status-bar height so the toolbar sits below it.
                statusBar?.layoutParams?.let { params ->
                    params.height = DimensionUtils.getStatusBarHeight(context)
                }

                // The voice button still stays hidden unless a speech recognizer activity exists.
                setVoiceVisible(true)
                // Also hides rootLayout, so the overlay stays invisible until openSearch shows it.
                bindSearchResults()

                // Replaces the adapters created above with ones built over historyList and
                // shopHistoryList.
                mAdapter = SearchSuggestAdapter(mContext, historyList)
                mShopAdapter = SearchSuggestAdapter(mContext, shopHistoryList)
                // mAdapter is attached only briefly; loadSearchHistory below swaps suggestionList
                // to historyAdapter.
                suggestionList?.adapter = mAdapter
                suggestionRecyclerView?.adapter = mSearchAdapterV2

                suggestionFooter = findViewById(R.id.search_suggestion_list_footer)
                tagGroup = findViewById(R.id.search_top_tag_group)
                topKeywordLayout = findViewById(R.id.search_top_keyword)
                recommendLayout = findViewById(R.id.sendoRecommendView)

                // showHistoryMode hides the tabs and pager, and loadSearchHistory fills the saved
                // searches. toggleTabsForMode runs last, so for search versions other than 1 it
                // shows the viewPager and tabs again.
                showHistoryMode()
                loadSearchHistory()

                clearButton?.setOnClickListener(this)
                voiceButton?.setOnClickListener(this)
                optionMenuButton?.setOnClickListener(this)
                cartLayout?.setOnClickListener(this)
                mSearchTag?.setOnClickListener(this)
                topKeywordLayout?.setOnClickListener(this)

                setSearchMode(false)
                // The empty listener makes the overlay clickable, so taps on blank areas are
                // consumed rather than reaching views underneath.
                setOnClickListener { }
                toggleTabsForMode()
            }
        }
    }

    fun bindSearchResults() {
        rootLayout?.visibility = View.GONE
        // Every editor action, whatever its id, submits with submitQuery's defaults, and the
        // lambda reports the action as handled.
        mSearchEditText?.setOnEditorActionListener { _, _, _ ->
            submitQuery()
            true
        }
        // Only version 0 (including no navigator) uses the tabbed pipeline; every other value uses
        // bindKeywordSuggestV2.
        val searchVersion = (context as? BaseUIActivity)?.navigator()?.searchVersion() ?: 0
        if (searchVersion == 0) {
            bindKeywordSuggest()
        } else {
            bindKeywordSuggestV2()
        }
        mSearchEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Posted so the cursor moves to the end after the focus change finishes.
                mSearchEditText?.post {
                    mSearchEditText?.let { it.setSelection(it.text?.length ?: 0) }
                }
                // On shop screens, focus refreshes the top-keyword block instead of showing the
                // suggestion list.
                if (!isShopScreen) {
                    showSuggestionList()
                } else {
                    updateTopKeywords()
                }
            }
        }
    }

    fun setupRecommendList() {
        // Each call makes a new adapter, and openSearch calls this on every open, so old
        // recommendations vanish until showRecommendData delivers items. The grid is horizontal
        // with a span count of 5, so items fill 5 rows.
        recommendAdapter = SearchRecommendAdapter(context)
        (findViewCached(R.id.rvSendoRecommend) as RecyclerView?)?.layoutManager =
                GridLayoutManager(context, 5, GridLayoutManager.HORIZONTAL, false)
        (findViewCached(R.id.rvSendoRecommend) as RecyclerView?)?.adapter = recommendAdapter
    }

    fun hideSuggestionList() {
        suggestionList?.visibility = GONE
    }

    fun showSuggestionList() {
        suggestionList?.visibility = VISIBLE
    }

    /**
     * History mode hides the tabs, pager and top keywords, and shows the list that
     * loadSearchHistory fills.
     */
    fun showHistoryMode() {
        recommendAdapter?.notifyDataSetChanged()
        tabLayout?.visibility = View.GONE
        viewPager?.visibility = View.GONE
        topKeywordLayout?.visibility = View.GONE
        suggestionList?.visibility = View.VISIBLE
        mAdapter?.setFromSearch(true)
    }

    /**
     * Attaches mAdapter to page 0 only if the page has no adapter yet; page 1 gets mShopAdapter
     * from the tab listener.
     */
    fun showSuggestTabs() {
        tabLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        mAdapter?.setFromSearch(false)
        if ((pagerAdapter.getViewAt(0) as? RecyclerView)?.adapter == null) {
            (pagerAdapter.getViewAt(0) as? RecyclerView)?.adapter = mAdapter
        }
        suggestionFooter?.visibility = View.GONE
        topKeywordLayout?.visibility = View.GONE
        suggestionList?.visibility = View.GONE
    }

    fun clearOverlay() {
    }

    fun resetOverlay() {
        clearOverlay()
    }

    fun setClearButtonVisible(isShow: Boolean) {
        clearButton?.visibility = if (isShow) VISIBLE else GONE
    }

    fun setVoiceVisible(isShow: Boolean) {
        // Both conditions are required; for example, isShow true on a device with no recognizer
        // still gives GONE.
        voiceButton?.visibility = if (isShow && hasVoiceRecognizer()) VISIBLE else GONE
    }

    fun hasVoiceRecognizer(): Boolean {
        // A null package manager or an empty result gives false.
        val queryIntentActivities = mContext.packageManager?.queryIntentActivities(Intent("android.speech.action.RECOGNIZE_SPEECH"), 0)
        return queryIntentActivities != null && queryIntentActivities.size > 0
    }
    //endregion

    //region binding
    fun searchSuggest(keyword: String) {
        // Only a non-empty result replaces the shop list and its keyword highlight. An empty list
        // or an error leaves the previous suggestions on screen, and errors are only printed.
        SearchSuggestRequest2()
                .setKeyword(keyword)
                .fetchSuggestionsBasic(object : Subscriber<List<SearchSuggest>>() {
                    override fun onNext(result: List<SearchSuggest>) {
                        if (result.isNotEmpty()) {
                            shopHistoryList.clear()
                            shopHistoryList.addAll(result)
                            mShopAdapter?.setKeyword(keyword)
                            mShopAdapter?.setSuggestions(shopHistoryList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
    }

    fun searchResults(keyword: String, senMall: Int) {
        // Stored before the request, so searchKeyWord holds the last query even if the lookup
        // fails or returns nothing.
        searchKeyWord = keyword
        val searchVersion = (context as? BaseUIActivity)?.navigator()?.searchVersion() ?: 0
        val searchVariant = (context as? BaseUIActivity)?.navigator()?.searchVariant() ?: 0
        // Both branches send the same keyword, senMall and variant; only version 1 fills
        // mSearchAdapterV2, while every other version fills mAdapter. Empty results keep the old
        // list.
        if (searchVersion == 1) {
            SearchSuggestRequest2()
                    .setKeyword(keyword)
                    .setIsSenmall(senMall.toString())
                    .setSearchDropDown(searchVariant.toString())
                    .fetchSuggestions(object : Subscriber<List<SearchSuggest>>() {
                        override fun onNext(result: List<SearchSuggest>) {
                            if (result.isNotEmpty()) {
                                historyList.clear()
                                historyList.addAll(result)
                                mSearchAdapterV2?.keyword = keyword
                                mSearchAdapterV2?.setSuggestions(historyList)
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
        } else {
            SearchSuggestRequest2()
                    .setKeyword(keyword)
                    .setIsSenmall(senMall.toString())
                    .setSearchDropDown(searchVariant.toString())
                    .fetchSuggestions(object : Subscriber<List<SearchSuggest>>() {
                        override fun onNext(result: List<SearchSuggest>) {
                            if (result.isNotEmpty()) {
                                historyList.clear()
                                historyList.addAll(result)
                                mAdapter?.setKeyword(keyword)
                                mAdapter?.setSuggestions(historyList)
                            }
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
        }
    }
    //endregion

    //region onClick
    fun submitQuery(
            isSameScreen: Boolean = false,
            source: String? = "",
            keyword: String? = mSearchEditText?.text?.toString() ?: ""
    ) {
        // When the category view is hidden, both the title and the id are null. The keyword
        // default is read from the edit text at call time, so a call with no arguments submits the
        // current text.
        val title = if (categoryLayout?.visibility == View.GONE) null else mCateName
        val cateId = if (categoryLayout?.visibility == View.GONE) null else mCateIdForSearch

        // The listener gets the trimmed keyword, but navigation below gets it untrimmed; for input
        // of only spaces, neither happens.
        if (keyword != null && TextUtils.getTrimmedLength(keyword) > 0) {
            submitListener?.onSubmitSearch(keyword.trim(), title, cateId, source, catePath, shopName)
        }

        if (!keyword.isNullOrBlank()) {
            (context as? BaseUIActivity)?.navigator()?.let {
                // The source label is fixed to "kw typed" whatever source was passed. The tag flag
                // is true only when the category name is non-empty and tags are enabled, so after
                // the clear button it is false even if a name remains.
                it.navigateToSearchResult(
                        context,
                        keyword,
                        "kw typed",
                        !title.isNullOrEmpty() && isTagEnabled,
                        isSameScreen
                )
            }
        }
    }

    fun onQueryTextChanged(text: CharSequence) {
        // Reads the edit text itself rather than the argument; from the text watcher, both hold
        // the same content.
        currentQuery = mSearchEditText?.text

        // The tag text is read only when the query is empty. For example, an empty query with tag
        // "Shoes" shows clear and hides voice, while an empty query and empty tag show voice.
        val tagViewText =
            if (TextUtils.isEmpty(currentQuery)) mSearchTag?.text?.toString() else null

        if (TextUtils.isEmpty(currentQuery)) {
            if (TextUtils.isEmpty(tagViewText)) {
                setClearButtonVisible(false)
                setVoiceVisible(true)
            } else {
                setVoiceVisible(false)
                setClearButtonVisible(true)
            }
        } else {
            setVoiceVisible(false)
            setClearButtonVisible(true)
        }

        // The external listener receives the raw text after the buttons have been updated.
        queryListener?.onQueryTextChange(text.toString())
        previousQuery = currentQuery
    }

    override fun clearFocus() {
        // The flag is raised before the keyboard is hidden and the focus is cleared, and lowered
        // only after the edit text has lost focus, so no requestFocus in between can take effect.
        isClearingFocus = true
        hideKeyboard(this)
        super.clearFocus()
        mSearchEditText?.clearFocus()
        isClearingFocus = false
    }

    fun openSearch(key: String?, catePath: String? = "", type: Int? = 0) {
        toggleTabsForMode()
        focusView(mSearchEditText)
        setupRecommendList()
        showRecommendData()
        // The open-search tracking event fires on every call, even when the overlay is already
        // open.
        val event = TrackingEvents.Event()
        val searchBarEvents = TrackingEvents.SearchBarEvents
        event.category = searchBarEvents.category()
        event.action = searchBarEvents.action()
        AnalyticsHub.getInstance(mContext).track(event)
        // A repeat open stops here, so the existing text, visibility and tab are kept.
        if (isSearching) return
        val text = key ?: ""
        mSearchEditText?.setText(text)
        mSearchEditText?.requestFocus()
        if (shouldAnimate) {
            // From Lollipop on, the root is made visible and the bar reveals with a circular
            // animation; older versions fade the root in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                rootLayout?.visibility = View.VISIBLE
                searchBar?.let { ViewAnimations.showCircular(it) }
            } else {
                rootLayout?.let { ViewAnimations.fadeIn(it) }
            }
        } else {
            rootLayout?.visibility = View.VISIBLE
        }
        searchViewListener?.onSearchOpened()
        isSearching = true
        // Each fresh open returns the pager to the keyword page.
        viewPager?.currentItem = 0
        if (hintText.isNotEmpty()) {
            mSearchEditText?.hint = hintText
        }
        // A non-empty tag shows the category chip. The type 12 check runs afterwards, so type 12
        // always ends with the shop chip visible and the category chip hidden.
        if (mSearchTag?.text?.isNotEmpty() == true) {
            categoryLayout?.visibility = View.VISIBLE
            shopCategoryLayout?.visibility = View.GONE
            searchIcon?.visibility = View.GONE
        }
        if (type == 12) {
            shopCategoryLayout?.visibility = View.VISIBLE
            categoryLayout?.visibility = View.GONE
            searchIcon?.visibility = View.GONE
        }
    }

    fun getKeywordAt(position: Int): String? {
        // Indices outside the adapter range give ""; an in-range item with no keyword gives null.
        if (position >= 0 && position < (mAdapter?.itemCount ?: 0)) {
            return mAdapter?.getItemAt(position)?.keyword
        } else {
            return ""
        }
    }
    //endregion

    //region override function
    @Synchronized
    fun release() {
    }
    //endregion

    //region setting Up option
    fun setOnQueryTextListener(mOnQueryTextListener: QueryTextListener) {
        queryListener = mOnQueryTextListener
    }

    fun setOnCartClickListener(listener: CartClickListener?) {
        cartListener = listener
    }

    fun setOnOptionMenuClickListener(listener: OptionMenuClickListener?) {
        optionMenuListener = listener
    }

    fun setOnVoiceClickedListener(listener: VoiceClickListener?) {
        voiceListener = listener
    }

    fun setOnCancelClickListener(listener: CancelClickListener?) {
        cancelListener = listener
    }

    fun setOnSubmitSearchListener(listener: SubmitSearchListener?) {
        submitListener = listener
    }

    fun setOnClickBackListener(listener: BackClickListener?) {
        backListener = listener
    }

    fun setOnTagClickListener(listener: TagClickListener?) {
        tagListener = listener
    }

    fun setSearchViewListener(mSearchViewListener: SearchViewListener) {
        searchViewListener = mSearchViewListener
    }

    fun setOnItemLongClickListener(listener: AdapterView.OnItemLongClickListener) {}

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        mAdapter?.setOnItemClickListener(listener)
    }

    fun setOnItemClickListener2(listener: ItemClickListener) {
        mSearchAdapterV2?.setListener(listener)
    }

    fun setSuggestionBackground(drawable: Drawable) {
        suggestionList?.background = drawable
    }

    fun setShouldAnimate(shouldAnimate: Boolean) {
        this.shouldAnimate = shouldAnimate
    }

    fun setShouldKeepHistory(shouldKeepHistory: Boolean) {
        this.shouldKeepHistory = shouldKeepHistory
    }

    fun setTextColor(color: Int) {
        mSearchEditText?.setTextColor(color)
    }

    fun setHintTextColor(color: Int) {
        mSearchEditText?.setHintTextColor(color)
    }

    fun setInputType(inputType: Int) {
        mSearchEditText?.inputType = inputType
    }

    private fun setHint(hint: CharSequence?) {
        mSearchEditText?.hint = hint
    }

    private fun setClearIcon(drawable: Drawable?) {
        clearButton?.setImageDrawable(drawable)
    }

    private fun setVoiceIcon(drawable: Drawable?) {
        voiceButton?.setImageDrawable(drawable)
    }

    private fun setTintColor(color: Int) {
        transparentView?.setBackgroundColor(color)
    }

    private fun setTintAlpha(alpha: Int) {
        // Only values 0 to 255 are used, and only when the overlay background is a ColorDrawable;
        // the RGB channels are kept and the alpha replaced.
        if (alpha in 0..255) {
            val background = transparentView?.background
            if (background is ColorDrawable) {
                val color = background.color
                setTintColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)))
            }
        }
    }

    /**
     * Backgrounds apply to the search bar, not to this overlay.
     */
    override fun setBackground(background: Drawable) {
        searchBar?.background = background
    }

    override fun setBackgroundColor(color: Int) {
        searchBar?.setBackgroundColor(color)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus is always forwarded to the edit text. The result is false while clearFocus runs,
        // when this view is not focusable, or when the edit text declines.
        if (!isClearingFocus && isFocusable) {
            if (mSearchEditText?.requestFocus(direction, previouslyFocusedRect) == true) {
                return true
            }
        }
        return false
    }

    interface QueryTextListener {
        fun onQueryTextChange(newText: String?): Boolean
    }

    interface CartClickListener {
        fun onCartClick(cartLayout: RelativeLayout?)
    }

    interface OptionMenuClickListener {
        fun onOptionMenuClick(optionMenuButton: ImageButton?)
    }

    interface VoiceClickListener {
        fun onVoiceClick()
    }

    interface CancelClickListener

    /**
     * query is already trimmed; title and cate_id are null when the category chip is hidden, and
     * categoryPath is catePath as stored.
     */
    interface SubmitSearchListener {
        fun onSubmitSearch(query: String?, title: String?, cate_id: String?, source: String?, categoryPath: String?, shopName: String?)
    }

    interface BackClickListener

    interface TagClickListener

    /**
     * onSearchOpened fires only when openSearch actually opens the overlay, and onSearchClosed
     * only when closeSearch actually closes it, before isSearching is reset.
     */
    interface SearchViewListener {
        fun onSearchOpened()
        fun onSearchClosed()
    }

    interface ItemClickListener {
        fun onItemClick(index: Int)
    }
    //endregion

    //region hide or show function
    fun showRecommendData() {
        // The recommend block is shown only when the response has items. An error hides it, and a
        // response without data leaves its visibility unchanged.
        SearchService.create().getRecommendList(object : Subscriber<SendoRecommendRes>() {
            override fun onNext(result: SendoRecommendRes) {
                result.data?.let { data ->
                    if (!data.items.isNullOrEmpty()) {
                        recommendLayout?.visibility = VISIBLE
                        // An empty or missing header title keeps whatever title the view already
                        // shows.
                        if (data.headerTitle?.isNotEmpty() == true) {
                            (findViewCached(R.id.tvSendoRecommendTitle) as SendoTextView?)?.text = data.headerTitle
                        }

                        recommendAdapter?.setItems(data.items ?: ArrayList())
                    } else {
                        recommendLayout?.visibility = GONE
                    }
                }
            }

            override fun onError(e: Throwable) {
                // The block is hidden before the base subscriber handles the error.
                recommendLayout?.visibility = GONE
                super.onError(e)
            }
        })
    }

    fun isSoftKeyboardUsed(): Boolean {
        val config = mContext.resources?.configuration
        // Returns false only when a configuration exists and reports KEYBOARD_NOKEYS; a missing
        // configuration counts as true.
        return !(config != null && config.keyboard == Configuration.KEYBOARD_NOKEYS)
    }

    fun isHomeScreen(): Boolean {
        return context is BaseHomeActivity
    }

    fun isSearchingState(): Boolean {
        return isSearching
    }

    fun isTagEnabledState(): Boolean {
        return isTagEnabled
    }

    fun hideKeyboard(view: View?) {
        KeyboardHelper.hideKeyboard(view, null)
    }
    //endregion

    fun textChanges(searchView: SddsEditText?): Observable<String> {
        // Every call creates a new subject and registers another watcher on the edit text; init
        // calls it once through bindSearchResults.
        val subject = PublishSubject.create<String>()
        searchView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // These steps run synchronously on each edit, before any debounce: the buttons, the
            // bar mode and the switch between history and suggestions update instantly, and only
            // the lookups downstream wait.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                onQueryTextChanged(text)
                setSearchMode(text.toString().isNotEmpty())
                subject.onNext(text.toString())
                if (text.toString().isEmpty()) {
                    showHistoryMode()
                    loadSearchHistory()
                } else {
                    hideHistory()
                }
            }
        })
        return subject
    }

    //region shopping history
    private fun getHistoryKeywords(): ArrayList<String> {
        // Reads the keyword-list key, which is separate from the HISTORY_SEARCH_LIST key used for
        // saved searches.
        return SharedPrefsManager.getInstance().getStringList("HISTORY_KEYWORD_LIST")
    }

    fun hideHistory() {
        // Empties historyList and pushes the empty list to the V2 adapter, then hides the history
        // views.
        historyList.clear()
        mSearchAdapterV2?.setSuggestions(historyList)
        topKeywordLayout?.visibility = View.GONE
        suggestionList?.visibility = View.GONE
    }

    fun saveHistory(suggestValue: SearchSuggestValue?) {
        // If the stored JSON cannot be parsed, the list starts empty, so the save then writes only
        // the new entry.
        var searchList: MutableList<SearchSuggestValue> = ArrayList()
        try {
            searchList = LoganSquare.parseList(
                    getHistorySearchList(),
                    SearchSuggestValue::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The hash is computed before the loop so the new value can match a stored duplicate.
        suggestValue?.computeHash()
        //Xóa value đã có bởi hash
        for (value in searchList) {
            // Only the first entry with an equal hash is removed, and the loop breaks right after
            // removing it instead of iterating further over the changed list.
            if (value.hash == suggestValue?.hash) {
                searchList.remove(value)
                break
            }
        }
        //Thêm mới vào List
        suggestValue?.let {
            val path = catePath
            if (!path.isNullOrBlank()) {
                // catePath fills categoryPath only when the value has none, and it is written onto
                // the passed object itself.
                if (it.categoryPath.isNullOrBlank()) it.apply { categoryPath = catePath }
            }
            searchList.add(0, it)
        }
        val cateList = ArrayList<SearchSuggestValue>()

        // Keeps the newest three. For example, stored [A,B,C] plus D gives [D,A,B,C], and [D,A,B]
        // is saved. Saving B again gives [B,A,C].
        if (searchList.size > 3) {
            cateList.addAll(searchList.subList(0, 3))
        } else {
            cateList.addAll(searchList)
        }
        try {
            SharedPrefsManager.getInstance().putString(
                    "HISTORY_SEARCH_LIST",
                    LoganSquare.serialize(
                            cateList,
                            SearchSuggestValue::class.java
                    )
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getHistorySearchList(): String? = SharedPrefsManager.getInstance().getString("HISTORY_SEARCH_LIST")

    fun loadSearchHistory() {
        // On shop screens, saved searches stay hidden and the top-keyword block is refreshed
        // instead.
        if (!isShopScreen) {
            suggestionList?.visibility = View.VISIBLE
        } else {
            suggestionList?.visibility = View.GONE
            updateTopKeywords()
        }
        // The history adapter always replaces whatever suggestionList showed.
        suggestionList?.adapter = historyAdapter
        var searchList: List<SearchSuggestValue> = ArrayList()
        try {
            searchList = LoganSquare.parseList(
                    getHistorySearchList(),
                    SearchSuggestValue::class.java
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A parse failure leaves the empty list, so the adapter is cleared rather than left stale.
        historyAdapter?.setHistoryItems(searchList.toMutableList<SearchSuggestValue?>())
        // The divider shows only when at least one saved search exists.
        if (searchList.size == 0) {
            rootLayout?.findViewById<SddsDividerLine>(R.id.lateDivider)?.visibility = View.GONE
        } else {
            rootLayout?.findViewById<SddsDividerLine>(R.id.lateDivider)?.visibility = View.VISIBLE
        }
    }

    //endregion

    @SuppressLint("CheckResult")
    fun bindKeywordSuggest() {
        // Typing "p", "ph", "pho" within 150 ms emits only "pho". Empty text never passes the
        // filter, and an unchanged repeat is dropped. debounce emits off the main thread, so
        // observeOn brings results back before any view is touched. The subscription is never
        // disposed.
        textChanges(mSearchEditText)
                .debounce(150L, TimeUnit.MILLISECONDS)
                .filter { text -> text.isNotEmpty() }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result != null && result.isNotEmpty()) {
                        // The tabs are shown first, then whichever tab is selected decides between
                        // keyword and shop lookup.
                        showSuggestTabs()
                        if (tabLayout?.selectedTabPosition == 0) {
                            searchResults(result, senMallSearch)
                        } else {
                            searchSuggest(result)
                        }
                    }
                }
    }

    @SuppressLint("CheckResult")
    fun bindKeywordSuggestV2() {
        // Differs from bindKeywordSuggest in filtering blank text, so input of only spaces never
        // reaches a lookup, and in always querying the single keyword list.
        textChanges(mSearchEditText)
                .debounce(150L, TimeUnit.MILLISECONDS)
                .filter { text -> !text.isBlank() }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    setSearchMode(!result.isBlank())
                    if (result.isBlank()) {
                        showHistoryMode()
                        loadSearchHistory()
                    } else {
                        // The history is cleared first, so the V2 list is empty until the response
                        // arrives.
                        hideHistory()
                        showSuggestTabs()
                        searchResults(result, senMallSearch)
                    }
                }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_bar_voice_search -> {
                voiceListener?.onVoiceClick()
                // The keyboard is hidden after the voice listener runs.
                hideKeyboard(rootLayout)
            }
            R.id.search_bar_cart -> {
                cartListener?.onCartClick(cartLayout)
                hideKeyboard(rootLayout)
            }
            R.id.search_bar_option_menu -> {
                optionMenuListener?.onOptionMenuClick(optionMenuButton)
            }
            R.id.ibClearSearch -> {
                // Clearing the text fires the watcher, which returns the bar to non-search mode
                // and reloads history before the tag state below is reset.
                mSearchEditText?.setText("")
                categoryLayout?.visibility = View.GONE
                shopCategoryLayout?.visibility = View.GONE
                clearButton?.visibility = View.GONE
                searchIcon?.visibility = View.VISIBLE
                shopName = ""
                shopId = ""
                mSearchEditText?.setHint(R.string.toolbar_title_search)
                // With tags disabled, later submits never flag a tag search and the hint stays on
                // the default search title.
                isTagEnabled = false
                catePath = ""
            }

            // Removes HISTORY_KEYWORD_LIST; the saved searches that loadSearchHistory shows live
            // under HISTORY_SEARCH_LIST, which clearHistory removes.
            R.id.tvRemoveHistorySearch -> {
                suggestionFooter?.visibility = View.GONE
                historyList.clear()
                val searchVersion = (context as? BaseUIActivity)?.navigator()?.searchVersion() ?: 0
                if (searchVersion == 1) {
                    mSearchAdapterV2?.setSuggestions(historyList)
                } else {
                    mAdapter?.setSuggestions(historyList)
                }
                SharedPrefsManager.getInstance().remove("HISTORY_KEYWORD_LIST")
            }

            R.id.search_top_keyword -> {
                // Only hides the keyboard; no other state changes.
                hideKeyboard(rootLayout)
            }
        }
    }
    //endregion

    //region Setting data
    fun setCateId(mCateId: String) {
        // Writes both the filtered id and the unfiltered copy used by submitQuery.
        this.mCateId = mCateId
        mCateIdForSearch = mCateId
    }

    fun getCateId(): String {
        // Gives "" when the id is null or the category chip is GONE.
        return mCateId ?: ""
    }

    fun clearCateId() {
        mCateId = ""
    }

    fun clearCatePath() {
        catePath = ""
    }

    fun setCateName(cateName: String) {
        mCateName = cateName
        // Passes the filtered getter value, so the adapter receives "" if the chip is hidden at
        // this moment.
        mAdapter?.setSearchKey(mCateName)
    }

    fun getSearchSuggestValueList(): ArrayList<SearchSuggestValue>? {
        // Null items are dropped; the result is null when mAdapter does not exist.
        return mAdapter?.items?.filterNotNull()?.let { ArrayList(it) }
    }

    fun setQuery(text: CharSequence?, submit: Boolean, isSameScreen: Boolean = false, source: String? = "") {
        // setText fires the text watcher and its debounced pipeline. The cursor moves to the end
        // only for non-null text, and submitQuery then reads the keyword back from the edit text.
        mSearchEditText?.setText(text)
        text?.let {
            mSearchEditText?.setSelection(mSearchEditText?.length() ?: 0)
            currentQuery = text
        }
        if (submit && !TextUtils.isEmpty(text)) {
            submitQuery(isSameScreen, source)
        }
    }

    fun setSearchInShop(shopName: String?) {
        this.shopName = shopName
        // The shop name is stored even when the toolbar cannot be found.
        val toolbar = ((rootLayout?.findViewById(R.id.sddsNavToolbar)) as? SddsNavToolbarLayout)
        toolbar
                ?.setShopName(shopName, ContextCompat.getDrawable(context, R.drawable.icon12_store))
    }

    fun setSearchTagContent(category: String?) {
        // A non-empty name other than the all-categories string becomes the tag. An empty string
        // clears catePath and hides the category chip. Null or the all-categories string changes
        // nothing.
        if (category != null && category.isNotEmpty() && category != context.getString(R.string.toolbar_title_all_categories)) {
            mSearchTag?.text = category
        } else if (category != null && category.isEmpty()) {
            catePath = ""
            categoryLayout?.visibility = View.GONE
        }
    }

    fun setTagState(isEnabled: Boolean) {
        // Calls with isClearing false, so the one-time clearing branch is never used from here.
        isTagEnabled = isEnabled
        updateTagState(false)
    }

    fun updateTagState(isClearing: Boolean) {
        // sen mall styling takes priority over both other branches, whatever isClearing is.
        if (senMallSearch == 1) {
            tagLayout?.setBackgroundResource(R.drawable.search_bar_tagview_shape_red)
            mSearchEditText?.setHint(R.string.toolbar_search_in)
            findViewCached(R.id.statusbar)?.setBackgroundColor(ContextCompat.getColor(context, R.color.sen_mall))
            if (mSearchTag?.text?.isEmpty() == true) {
                tagLayout?.visibility = View.GONE
            } else {
                tagLayout?.visibility = View.VISIBLE
            }
        } else if (isClearing && isFirstTagState) {
            // Reached only on the first clearing call; isFirstTagState is turned off at the end of
            // this branch.
            findViewCached(R.id.statusbar)?.setBackgroundResource(R.color.color_red_600)
            mSearchEditText?.setHint(R.string.toolbar_search_in)
            val tagText = mSearchTag?.text?.toString()
            // An empty tag or one equal to search_title falls back to the default hint and hides
            // the tag.
            if ("" == tagText || tagText.equals(resources.getString(R.string.search_title))) {
                mSearchEditText?.setHint(R.string.toolbar_title_search)
                tagLayout?.visibility = View.GONE
            }
            isFirstTagState = false
        } else {
            findViewCached(R.id.statusbar)?.setBackgroundResource(R.color.color_red_600)
            val tagText = mSearchTag?.text?.toString()
            // This branch compares against the toolbar_title_search string rather than
            // search_title; any other non-empty tag is shown with the search-in hint.
            if ("" != tagText && !tagText.equals(resources.getString(R.string.toolbar_title_search).toString())) {
                tagLayout?.visibility = View.VISIBLE
                mSearchEditText?.hint = resources.getString(R.string.toolbar_search_in)
            } else {
                tagLayout?.visibility = View.GONE
            }
        }

        // Runs after every branch, so disabled tags or the home screen always end with the default
        // hint and the gray tag shape.
        if (!isTagEnabled || isHomeScreen()) {
            mSearchEditText?.setHint(R.string.toolbar_title_search)
            tagLayout?.setBackgroundResource(R.drawable.search_bar_tagview_shape_gray)
        }
    }

    fun focusView(view: View?) {
        view?.requestFocus()
        // The keyboard is shown explicitly only when the configuration reports no hardware keys.
        if (!isSoftKeyboardUsed()) {
            KeyboardHelper.showKeyboard(view, null)
        }
    }

    fun updateTopKeywords() {
        // Enabled tags hide the suggestion list and the whole top-keyword group; disabled tags
        // show them.
        if (isTagEnabled) {
            suggestionList?.visibility = View.GONE
            tagGroup?.visibility = View.GONE
            findViewById<View>(R.id.search_top_keywords_group_title).visibility = View.GONE
            findViewById<View>(R.id.divider).visibility = View.GONE
        } else {
            showSuggestionList()
            tagGroup?.visibility = View.VISIBLE
            findViewById<View>(R.id.divider).visibility = View.VISIBLE
            findViewById<View>(R.id.search_top_keywords_group_title).visibility = View.VISIBLE
        }
    }

    fun toggleTabsForMode() {
        val searchVersion = (context as? BaseUIActivity)?.navigator()?.searchVersion() ?: 0
        // Version 1 uses the single recycler list; every other version uses the tabs and pager.
        if (searchVersion == 1) {
            rootLayout?.findViewById<View>(R.id.rl_tabs)?.visibility = View.GONE
            rootLayout?.findViewById<View>(R.id.viewPager)?.visibility = View.GONE
            suggestionRecyclerView?.visibility = View.VISIBLE
        } else {
            rootLayout?.findViewById<View>(R.id.rl_tabs)?.visibility = View.VISIBLE
            rootLayout?.findViewById<View>(R.id.viewPager)?.visibility = View.VISIBLE
            suggestionRecyclerView?.visibility = View.GONE
        }
    }

    fun setTextSearch(keyWord: String) {
        mSearchEditText?.setText(keyWord)
    }

    fun setHintText(text: String?): SearchSuggestView {
        // Null becomes "", which openSearch treats as no hint.
        hintText = text ?: ""
        return this
    }
    //endregion

    //region Setting show or hide layout
    fun closeSearch() {
        // Does nothing when the overlay is not open.
        if (!isSearching) return
        // Clearing the text fires the watcher, so history mode is restored for the next open.
        mSearchEditText?.setText("")
        hideSuggestionList()
        clearFocus()
        if (shouldAnimate) {
            // From Lollipop on, the root is hidden only when the 250 ms circular hide ends; older
            // versions fade the root out.
            val listener = HideOnAnimationEnd(rootLayout)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ViewAnimations.hideCircular(searchBar, 250, listener)
            } else {
                rootLayout?.let { ViewAnimations.fadeOut(it) }
            }
        } else {
            rootLayout?.visibility = View.GONE
        }
        searchViewListener?.onSearchClosed()
        // Reset after the listener call, so onSearchClosed still sees isSearchingState() as true.
        isSearching = false
    }

    class HideOnAnimationEnd(private val layout: CoordinatorLayout?) : AnimatorListenerAdapter() {
        /**
         * Hides the given layout once the animation ends; a null layout is ignored.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            layout?.visibility = View.GONE
        }
    }

    /**
     * Null arguments are tracked as null map values under fixed keys with the action
     * "search_instance_block".
     */
    fun trackSearchEvent(keywordInput: String?, keywordInstance: String?, type: String?, position: Int?, action: String?) {
        val e = TrackingEvents.Event()
        e.action = "search_instance_block"
        val params = HashMap<String, Any?>()
        e.params = params
        params["keyword_input"] = keywordInput
        params["keyword_instance"] = keywordInstance
        params["position"] = position
        params["type"] = type
        params["action"] = action
        AnalyticsHub.getInstance(context).track(e)
    }

    /**
     * Unlike the remove-history click, this also hides the divider and removes
     * HISTORY_SEARCH_LIST, which loadSearchHistory reads.
     */
    fun clearHistory() {
        suggestionFooter?.visibility = View.GONE
        historyList.clear()
        val searchVersion = (context as? BaseUIActivity)?.navigator()?.searchVersion() ?: 0
        if (searchVersion == 1) {
            mSearchAdapterV2?.setSuggestions(historyList)
        } else {
            mAdapter?.setSuggestions(historyList)
        }
        rootLayout?.findViewById<SddsDividerLine>(R.id.lateDivider)?.visibility = View.GONE
        SharedPrefsManager.getInstance().remove("HISTORY_SEARCH_LIST")
    }

    fun setSearchMode(isSearchMode: Boolean) {
        when (isSearchMode) {
            true -> {
                // Both modes hide the cart and option menu. The voice button shows only for an
                // empty query and tag, as in onQueryTextChanged. Empty text
                // keeps the suggestions INVISIBLE, so they still hold their layout space.
                mSearchEditText?.setHint("")
                // The hint is cleared first; updateTagState may then set the search-in hint again
                // when a tag is showing.
                updateTagState(false)
                cartLayout?.visibility = View.GONE
                optionMenuButton?.visibility = View.GONE
                setVoiceVisible(false)
                suggestionRecyclerView?.visibility = View.VISIBLE
            }

            false -> {
                mSearchEditText?.setHint(R.string.toolbar_title_search)
                // Passing true lets the first call after creation take updateTagState's one-time
                // clearing branch.
                updateTagState(true)
                cartLayout?.visibility = View.GONE
                optionMenuButton?.visibility = View.GONE
                setVoiceVisible(TextUtils.isEmpty(mSearchTag?.text))
                suggestionRecyclerView?.visibility = View.INVISIBLE
            }
        }
    }
    //endregion

    //region Caching view that was initialized for multiple use
    fun findViewCached(resId: Int): View? {
        // A missing id is not cached, so each call searches the tree for it again.
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById<View>(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    //endregion

    // region Event
    fun showEventBanner(url: String?): SearchSuggestView {
        // The cast assumes the banner image view exists in the inflated layout.
        ImageLoader.loadImage(
                context,
                findViewCached(R.id.ivEvent) as ImageView,
                url
        )
        return this
    }

    fun setEventClick(url: String?): SearchSuggestView {
        // A null url opens the deep link "" after the keyboard is hidden.
        val searchResultView = findViewCached(R.id.rlEvent) as RelativeLayout?
        searchResultView?.setOnClickListener {
            KeyboardHelper.hideKeyboard(rootLayout, null)
            (context as? BaseActivity)?.navigator()?.openDeepLink(context, url ?: "")
        }
        return this
    }

    fun setEventText(text: String?): SearchSuggestView {
        // The text is passed through PriceFormatter.fromHtmlSafe before it is shown.
        val searchResultView = findViewCached(R.id.tvEvent) as SddsSendoTextView?
        searchResultView?.text = PriceFormatter.fromHtmlSafe(text)
        return this
    }

    fun setEventVisible(isVisible: Boolean?): SearchSuggestView {
        // Both null and false hide the event row.
        val searchResultView = findViewCached(R.id.rlEvent) as RelativeLayout?
        searchResultView?.visibility =
                if (isVisible == true) View.VISIBLE else View.GONE
        return this
    }
    // endregion

    companion object {
        const val HISTORY_SHOP_LIST = "HISTORY_SHOP_LIST"
        const val QUERY_KEYWORD = "QUERY_KEYWORD"
        private const val DEEPLINK = "DEEPLINK"

        /**
         * Exposes the private constant through a function.
         */
        fun getDeeplink(): String = DEEPLINK
    }
}
