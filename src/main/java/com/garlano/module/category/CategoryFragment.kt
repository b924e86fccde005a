/*
 * Shows a two-pane category browser: a left menu with one inflated row per top-level category, and
 * a right pane with the selected category's title, a background colour and an expandable list of
 * its subcategories. onCreateView builds the view hierarchy once, hands this fragment to a
 * CategoryPresenter as its OnCategoryLoad callback and starts the fetch. Results arrive in
 * loadCategories, which rebuilds the menu and shows the selected category. A row tap moves
 * selectedIndex and previousIndex, restyles the two rows, logs a tracking event and refreshes the
 * right pane. Tapping the title or image opens the selected category, and tapping the header
 * switches the menu between a narrow and a wide layout.
 */
package com.garlano.module.category

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.model.HomeModelItem
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseStartActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.AnimatedExpandableListView
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SendoTextView

import unnamed.AppEnvironment
import unnamed.AppLogger
import unnamed.BannerFactory
import unnamed.FilterKeys as BundleKeys
import unnamed.CategoryBanner
import unnamed.CategoryExpandableAdapter
import unnamed.CategoryPresenter
import unnamed.EventTracker
import unnamed.DeepLinkRouter
import unnamed.ImageLoader
import com.bumptech.glide.request.RequestOptions
import unnamed.NavigationState
import unnamed.OnCategoryLoad
import unnamed.RemoteConfig
import unnamed.DisplayUtils2
import unnamed.StringUtils
import unnamed.UiThread
import unnamed.ViewIds

/**
 * When isHomeActivity is true, the fragment moves the activity's app bar to y 0, passes 30 instead
 * of 15 to setNavigationState, and pushes the category panel down by the status bar and action bar
 * heights.
 */
@SuppressLint("NewApi")
class CategoryFragment(private val isHomeActivity: Boolean = false) : BaseFragment(), OnCategoryLoad<List<Category>> {

    /**
     * Kept for the fragment's whole lifetime, so a later onCreateView returns this same hierarchy
     * instead of inflating a new one.
     */
    private var rootView: View? = null
    private var menuAdapter: CategoryPresenter? = null
    /**
     * Top-level categories in menu order; child i of llRoot is built from entry i, so
     * selectedIndex and previousIndex index both and must stay aligned with them.
     */
    private var categories: MutableList<Category>? = null
    private var expandableList: AnimatedExpandableListView? = null
    private var expandableAdapter: CategoryExpandableAdapter? = null
    private var titleText: TextView? = null
    private var mainCateImage: SddsImageView? = null
    private var categoryPanel: RelativeLayout? = null
    private var selectedBackground: RelativeLayout? = null
    private var titleContainer: LinearLayout? = null
    /**
     * Obtained from R.array.bg_cate in onCreateView, then recycled and set to null in onDestroy;
     * onCreateView obtains it again while it is null.
     */
    private var backgroundColors: TypedArray? = null
    private var inflater: LayoutInflater? = null
    /**
     * Starts at 0, which matches updateBackground(0) in onCreateView and the highlight that
     * buildMenuItems gives row 0 on the first load.
     */
    var selectedIndex: Int = 0
    private var bannerManager: CategoryBanner? = null
    /**
     * True while the menu is in its narrow layout; toggleMainCateLayout flips it after each
     * switch. It is separate from the collapsed parameter of showCategory and
     * populateExpandableList.
     */
    private var collapsed = true
    /**
     * Stays -1 until the selection first changes; the row click handler only touches the divider
     * at this index when it is 0 or more.
     */
    var previousIndex = -1
    /**
     * Replaced in onCreateView by the list parsed from remote config; updateBannerVisibility turns
     * these items into children of the first "for_you" category.
     */
    private var recommendItems: List<HomeModelItem>? = ArrayList()

    /**
     * Opens the selected category: a non-empty redirectLink is routed as a URL with the category
     * name as its title; otherwise a "click" event is tracked and a product list screen is opened
     * with a filter built from the category.
     */
    private fun openCategory() {
        // Resets the shared navigation state before leaving this screen.
        NavigationState.getInstance().reset()
        if (!StringUtils.isEmpty(categories?.get(selectedIndex)?.redirectLink)) {
            DeepLinkRouter.openUrl(context, categories?.get(selectedIndex)?.redirectLink, categories?.get(selectedIndex)?.name)
        } else {
            trackCategoryClick(categories?.get(selectedIndex)?.categoryId.toString(), categories?.get(selectedIndex)?.name
                    ?: "", "click")
            // The filter carries the category's url path, id and name; a missing id is written as
            // "0".
            val data = SendoFilter()
            data.pageSize = 1
            data.inputType = 1
            data.setParam(BundleKeys.categoryPathKey(), categories?.get(selectedIndex)?.urlPath)
            data.setParam(BundleKeys.CATEGORY_ID, (categories?.get(selectedIndex)?.categoryId ?: 0).toString())
            data.setParam(BundleKeys.categoryNameKey(), categories?.get(selectedIndex)?.name)

            val bundle = Bundle()
            // The parcelable filter travels in the bundle together with the category name and a
            // flag marking the category screen as the origin.
            bundle.putParcelable("SendoFilter", data)
            bundle.putString(BundleKeys.categoryNameKey(), categories?.get(selectedIndex)?.name)
            bundle.putBoolean(BundleKeys.fromCategoryKey(), true)
            // cpv2 names the fragment that DeepLinkRouter shows inside BaseStartActivity.
            var cpv2 = "ProductListFragmentV2"
            DeepLinkRouter.showFragmentActivity(context, cpv2, BaseStartActivity::class.java, bundle)
        }
    }

    /**
     * Delivers a fetched list: the UI work is posted to the UI thread, copies the received list
     * into categories, rebuilds the menu and shows the selected category.
     */
    override fun loadCategories(b: List<Category>?) {
        UiThread.runOnUiThread {
            AppLogger.log("cate_new_layout", "cate")
            categories = b?.toMutableList()
            // buildMenuItems only appends rows, so the old rows are cleared first; without this a
            // second load would list every category twice.
            rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.removeAllViews()
            buildMenuItems()
            // Nothing is shown when selectedIndex is past the new list (e.g. index 3 with a 2-item
            // list) or when the selected entry is "for_you"; a first-position "for_you" entry has
            // already been filled in collapsed mode by updateBannerVisibility when recommended
            // items exist.
            if (selectedIndex < (categories?.size ?: 0) && categories?.get(selectedIndex)?.type != "for_you") {
                showCategory(selectedIndex)
            }
        }
        // Runs at once on the calling thread, not inside the posted block above.
        rootView?.findViewById<EmptyView>(ViewIds.emptyView)?.hide()
    }

    /**
     * Turns each category of the list into one adapter group and installs a new adapter on every
     * call; the collapsed flag hides the title row and is passed to the adapter.
     */
    private fun populateExpandableList(list: List<Category>?, collapsed: Boolean) {
        titleContainer?.visibility = if (collapsed) View.GONE else View.VISIBLE
        val data = ArrayList<CategoryExpandableAdapter.Group>()
        list?.forEach {
            // Each group takes the category's name, url path, redirect link and id; its name is
            // used both as title and as categoryName.
            data.add(CategoryExpandableAdapter.Group().also { g -> run {
                g.title = it.name
                g.urlPath = it.urlPath
                g.deepLink = it.redirectLink
                g.categoryId = it.categoryId.toString()
                g.categoryName = it.name
                // Records the selected top-level category's id, not the item's own, so each group
                // knows which menu entry it was shown under.
                g.rootCategoryId = categories?.get(selectedIndex)?.categoryId.toString()
                it.child?.let { subCategories ->
                    subCategories.forEach { c -> run { c?.parentGroupId = g.groupId } }
                    // A group gets exactly one Child for a non-null child list and none when the
                    // list is null.
                    g.children.add(CategoryExpandableAdapter.Child().also { u -> run { u.categories = subCategories } })
                }
            }
            })
        }
        expandableAdapter = CategoryExpandableAdapter(context, collapsed)
        expandableAdapter?.updateGroups(data)
        if (collapsed) {
            // In collapsed mode the same list also goes to the adapter as for-you categories; the
            // as? cast passes null when the list is not an ArrayList.
            expandableAdapter?.updateForYouCategories(list as? ArrayList<Category>)
        }
        expandableList?.setAdapter(expandableAdapter)

        // A group tap logs a dropdown event with the selected category's id and the id and name of
        // the child at the tapped position, then toggles that group by hand.
        expandableList?.setOnGroupClickListener { parent, view, position, id ->
            //Track title click
            trackDropDownClick(categories?.get(selectedIndex)?.categoryId.toString(), categories?.get(selectedIndex)?.child?.get(position)?.categoryId.toString(), categories?.get(selectedIndex)?.child?.get(position)?.name
                    ?: "", "dropdown")
            // Expands a collapsed group and collapses an open one; returning true below stops the
            // list's own click handling from toggling it a second time.
            if (expandableList != null && !expandableList!!.isGroupExpanded(position)) {
                expandableList?.expandGroup(position)
            } else {
                expandableList?.collapseGroup(position)
            }
            //we have manual handle click event
            true
        }
    }

    /**
     * Sends a category-page event with the menu-click session key and a map of id, name and
     * action; the callers pass "click" when opening a category and "select" when a menu row is
     * picked.
     */
    fun trackCategoryClick(cateId: String, cateName: String, action: String) {
        AppEnvironment.TrackingEvent().apply {
            clientId = AppEnvironment.TrackingKeys.categoryPage()
            sessionId = AppEnvironment.TrackingKeys.menuClick()
            map = HashMap<String, String>()
            map["category_id"] = cateId
            map["category_name"] = cateName
            map["action"] = action
            AppLogger.log("trackingCatPageMenu", map.toString())
            EventTracker.getInstance(context).track(this)
        }
    }

    /**
     * Same shape as trackCategoryClick with the dropdown session key and an extra root_category_id
     * entry; the group click handler passes "dropdown".
     */
    fun trackDropDownClick(roorCateId: String, cateId: String, cateName: String, action: String) {
        AppEnvironment.TrackingEvent().apply {
            clientId = AppEnvironment.TrackingKeys.categoryPage()
            sessionId = AppEnvironment.TrackingKeys.dropDownClick()
            map = HashMap<String, String>()
            map["root_category_id"] = roorCateId
            map["category_id"] = cateId
            map["category_name"] = cateName
            map["action"] = action
            AppLogger.log("trackingPageDropDown", map.toString())
            EventTracker.getInstance(context).track(this)
        }
    }

    /**
     * The colour cycles through the first five entries of the typed array: index 7 uses entry 2. A
     * null array or a missing entry yields resource 0.
     */
    private fun updateBackground(selectedIndex: Int) {
        selectedBackground?.setBackgroundResource(backgroundColors?.getResourceId(selectedIndex % 5, 0) ?: 0)
    }

    /**
     * Restyles only two rows: the row at index gets the selected look and the row at preIndex the
     * normal look; both looks must match the ones buildMenuItems applies.
     */
    private fun updateItemHighlight(index: Int, preIndex: Int) {
        var llRoot = rootView?.findViewById<LinearLayout>(ViewIds.llRoot)
        var imageSelected = llRoot?.getChildAt(index)
        // The active icon is loaded only when the category has one; otherwise the row keeps the
        // image it already shows.
        if (!StringUtils.isEmpty(categories?.get(index)?.iconActive)) {
            if (imageSelected != null) imageSelected.findViewById<ImageView>(ViewIds.ivMenu)?.also { view -> ImageLoader.loadImage(context ?: SendoApp.appContext, view, categories?.get(index)?.iconActive, RequestOptions().apply { placeholder(R.drawable.img_place_holder_1) }) }
        }
        imageSelected?.findViewById<View>(ViewIds.vSelected)?.visibility = View.VISIBLE
        imageSelected?.findViewById<View>(ViewIds.vDivider)?.setBackgroundColor(getColor(context, R.color.transparent))
        imageSelected?.findViewById<RelativeLayout>(ViewIds.rlRoot)?.setBackgroundColor(getColor(context, R.color.transparent))
        imageSelected?.findViewById<SendoTextView>(R.id.tvNameMenu)?.setTextColor(getColor(context, R.color.black))

        // The previous row gets its plain icon back, its indicator hidden, the divider colour, a
        // white background and gray text.
        val prePos = llRoot?.getChildAt(preIndex)
        if (!StringUtils.isEmpty(categories?.get(preIndex)?.icon)) {
            if (prePos != null) prePos.findViewById<ImageView>(ViewIds.ivMenu)?.also { view -> ImageLoader.loadImage(context ?: SendoApp.appContext, view, categories?.get(preIndex)?.icon, RequestOptions().apply { placeholder(R.drawable.img_place_holder_1) }) }
        }
        prePos?.findViewById<View>(ViewIds.vSelected)?.visibility = View.GONE
        prePos?.findViewById<View>(ViewIds.vDivider)?.setBackgroundColor(getColor(context, R.color.cate_divider))
        prePos?.findViewById<RelativeLayout>(ViewIds.rlRoot)?.setBackgroundColor(getColor(context, R.color.white))
        prePos?.findViewById<SendoTextView>(R.id.tvNameMenu)?.setTextColor(getColor(context, R.color.text_order_rating_gray))

        //update position == previous position divider
        if (index > 0) {
            // The row above the selection also loses its divider, so no line is drawn right above
            // the selected row: selecting row 3 clears row 2's divider. The row click handler
            // restores the divider above the old selection before calling this.
            var dividerAbove = llRoot?.getChildAt(index - 1)?.findViewById<View>(ViewIds.vDivider)
            dividerAbove?.setBackgroundColor(getColor(context, R.color.transparent))
        }
    }

    /**
     * Does two jobs: toggles the banner against the category info by the first category's urlKey,
     * refreshing the banner when shown, and gives the first "for_you" category the recommended
     * items as its children.
     */
    private fun updateBannerVisibility() {
        // Show the banner instead of the category info when the first category is an event banner
        if (categories?.get(0)?.urlKey == "event_banner") {
            bannerManager?.refresh()
            view?.findViewById<FrameLayout>(R.id.flBannerCategoryList)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llCateInfo)?.visibility = View.GONE
        } else {
            view?.findViewById<FrameLayout>(R.id.flBannerCategoryList)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.llCateInfo)?.visibility = View.VISIBLE
        }
        // The first "for_you" category gets the recommended items as its sub categories
        run breaking@{
            // return@breaking leaves the loop at the first "for_you" category, whether or not
            // items were attached; with types normal, for_you, for_you only index 1 is replaced
            // and the list is not filled, since that index is not 0.
            categories?.forEachIndexed { index, category ->
                run {
                    if (category.type == "for_you") {
                        if (recommendItems?.isNotEmpty() == true) {
                            var tempList = ArrayList<Category?>()
                            recommendItems?.forEach {
                                // Each recommended item becomes a Category holding only title,
                                // image and redirect link.
                                tempList.add(
                                        Category().also { c ->
                                            c.title = it.title
                                            c.image = it.imageUrl
                                            c.redirectLink = it.url
                                        }
                                )
                            }
                            // Replaces the category's own children with the converted items.
                            categories?.get(index)?.child = tempList
                            if (index == 0) {
                                // Only a first-position "for_you" category is shown here, in
                                // collapsed mode; loadCategories skips showCategory for it.
                                populateExpandableList(categories?.get(index)?.child?.filterNotNull(), true)
                            }
                        }
                        return@breaking
                    }
                }
            }
        }
    }

    /**
     * Refreshes the right pane for one category: title visibility, the expandable list of its
     * non-null children, the title text, the background colour and the banner-or-info switch by
     * that category's urlKey. collapsed defaults to false; the row click handler passes true for
     * "for_you" categories.
     */
    fun showCategory(selectedIndex: Int, collapsed: Boolean = false) {
        titleContainer?.visibility = if (collapsed) View.GONE else View.VISIBLE
        populateExpandableList(categories?.get(selectedIndex)?.child?.filterNotNull(), collapsed)
        titleText?.text = categories?.get(selectedIndex)?.name
        updateBackground(selectedIndex)
        // Event banner categories show the banner instead of the category info
        if (categories?.get(selectedIndex)?.urlKey == "event_banner") {
            view?.findViewById<FrameLayout>(R.id.flBannerCategoryList)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llCateInfo)?.visibility = View.GONE
        } else {
            view?.findViewById<FrameLayout>(R.id.flBannerCategoryList)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.llCateInfo)?.visibility = View.VISIBLE
        }
    }

    override fun showEmptyView(s: String?) {
        UiThread.runOnUiThread {
            rootView?.findViewById<EmptyView>(ViewIds.emptyView)?.hide()
        }
    }

    /**
     * The toolbar and navigation setup run on every call, while the rest after the early return
     * runs once per fragment instance.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setActivityTitle(AppEnvironment.ScreenNames.allCategories())
        setToolbarTitle(getString(R.string.toolbar_title_all_categories))
        if (isHomeActivity) {
            (activity as? BaseUIActivity)?.run {
                this.navigationToolbar?.appBarLayout?.apply {
                    y = 0f
                }
            }
            setNavigationState(30, true)
        } else {
            setNavigationState(15, true)
        }
        // Kept because buildMenuItems inflates the rows later, when categories arrive.
        this.inflater = inflater
        // The colours are obtained again when onDestroy released them and the cached fragment is
        // shown again.
        if (backgroundColors == null) backgroundColors = resources.obtainTypedArray(R.array.bg_cate)
        // When the view already exists, it is returned as is, so the parsing, view lookups,
        // listeners and fetch below run only once for each fragment instance. Only the toolbar
        // setup and the colour check above run again on each view recreation.
        if (rootView != null) return rootView

        // Parses the "cate_recommend_category" remote config string into HomeModelItem objects
        // with LoganSquare before the fetch starts, so the items are in place even if results
        // arrive before this method returns.
        recommendItems = LoganSquare.parseList(RemoteConfig.getInstance().getString("cate_recommend_category"), HomeModelItem::class.java)

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.category_fragment_new, container, false)
        }
        selectedBackground = rootView?.findViewById<RelativeLayout>(R.id.rlParentCate)
        expandableList = rootView?.findViewById<AnimatedExpandableListView>(R.id.lvCate)
        titleText = rootView?.findViewById<SendoTextView>(R.id.tvCate)
        mainCateImage = rootView?.findViewById<SddsImageView>(R.id.imgCate)
        categoryPanel = rootView?.findViewById<RelativeLayout>(ViewIds.rlRootView)
        var scrollView = rootView?.findViewById<NestedScrollView>(ViewIds.scrollView)
        titleContainer = rootView?.findViewById<LinearLayout>(R.id.llCateTilte)
        // Colours the pane for the initial selectedIndex of 0 before any data arrives.
        updateBackground(0)
        menuAdapter = CategoryPresenter(requireContext())
        // Makes this fragment the receiver of the presenter's loadCategories and showEmptyView
        // callbacks.
        menuAdapter?.value = this
        // The empty view stays visible while loading; loadCategories hides it.
        rootView?.findViewById<EmptyView>(ViewIds.emptyView)?.show()
        // The banner is created only once and added to its container a single time. It stays
        // hidden until the first category's url key is "event_banner".
        if (bannerManager == null && context != null) {
            bannerManager = BannerFactory.getInstance().createCategoryBanner(requireContext())
            rootView?.findViewById<FrameLayout>(R.id.flBannerCategoryList)?.addView(bannerManager?.view)
        }
        // Starts the fetch only after the views, the presenter callback and the banner are set up,
        // since loadCategories uses all of them.
        menuAdapter?.fetchCategories()
        // Tapping the main category header switches the menu between its narrow and wide layouts.
        rootView?.findViewById<RelativeLayout>(R.id.rlMainCate)?.setOnClickListener {
            toggleMainCateLayout()
        }
        // The title and the image both open the selected category; the logged values "4" and "5"
        // tell the two taps apart.
        titleText?.setOnClickListener {
            openCategory()
            AppLogger.log("trackingCate", "4")
        }
        mainCateImage?.setOnClickListener {
            openCategory()
            AppLogger.log("trackingCate", "5")
        }
        if (isHomeActivity) {
            (rootView?.findViewById<RelativeLayout>(R.id.rlParentCate)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // The panel's top margin becomes the sum of the status bar and action bar heights,
                // so it starts below both when the app bar sits at y 0.
                this.topMargin = DisplayUtils2.getStatusBarHeight(context) + DisplayUtils2.getActionBarHeight(context)
            }
        }
        return rootView
    }

    /**
     * Runs updateBannerVisibility first, then inflates one row per category and appends it to
     * llRoot in list order, so child i always matches categories[i].
     */
    private fun buildMenuItems() {
        updateBannerVisibility()
        (0 until (categories?.size ?: 0)).forEach { index ->
            val cellView = inflater?.inflate(R.layout.category_new_menu_item, view?.findViewById<LinearLayout>(ViewIds.llRoot), false)
            // Row 0 loads its active icon and every other row its plain icon; a row whose url is
            // empty keeps the layout's image.
            if (index == 0) {
                if (!StringUtils.isEmpty(categories?.get(index)?.iconActive)) {
                    context?.let { ctx -> cellView?.findViewById<ImageView>(ViewIds.ivMenu)?.also { view -> ImageLoader.loadImage(ctx, view, categories?.get(index)?.iconActive, RequestOptions().apply { placeholder(R.drawable.img_place_holder_1) }) } }
                }
            } else {
                if (!StringUtils.isEmpty(categories?.get(index)?.icon)) {
                    context?.let { ctx -> cellView?.findViewById<ImageView>(ViewIds.ivMenu)?.also { view -> ImageLoader.loadImage(ctx, view, categories?.get(index)?.icon, RequestOptions().apply { placeholder(R.drawable.img_place_holder_1) }) } }

                }
            }
            cellView?.findViewById<SendoTextView>(R.id.tvNameMenu)?.text = categories?.get(index)?.name

            // Gives the selectedIndex row the selected look and every other row the normal look,
            // the same two styles updateItemHighlight switches between.
            if (index == selectedIndex) {
                cellView?.findViewById<View>(ViewIds.vSelected)?.visibility = View.VISIBLE
                cellView?.findViewById<View>(ViewIds.vDivider)?.setBackgroundColor(getColor(context, R.color.transparent))
                cellView?.findViewById<RelativeLayout>(ViewIds.rlRoot)?.setBackgroundColor(getColor(context, R.color.transparent))
                cellView?.findViewById<SendoTextView>(R.id.tvNameMenu)?.setTextColor(getColor(context, R.color.black))
            } else {
                cellView?.findViewById<View>(ViewIds.vSelected)?.visibility = View.GONE
                cellView?.findViewById<View>(ViewIds.vDivider)?.setBackgroundColor(getColor(context, R.color.cate_divider))
                cellView?.findViewById<RelativeLayout>(ViewIds.rlRoot)?.setBackgroundColor(getColor(context, R.color.white))
                cellView?.findViewById<SendoTextView>(R.id.tvNameMenu)?.setTextColor(getColor(context, R.color.text_order_rating_gray))
            }
            // Taps on the already selected row do nothing; other taps move the selection, restyle
            // rows, track "select", refresh the right pane and return a wide menu to its narrow
            // layout.
            cellView?.findViewById<RelativeLayout>(ViewIds.rlRoot)?.setOnClickListener {
                if (index != selectedIndex) {
                    // Restore the divider colors around the previously selected item
                    if (previousIndex >= 0) {
                        val preDivider = rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.getChildAt(previousIndex)?.findViewById<View>(ViewIds.vDivider)
                        preDivider?.setBackgroundColor(getColor(context, R.color.cate_divider))
                    }
                    //update position == selected position divider
                    if (selectedIndex > 0) {
                        // Restores the divider above the current selection, which
                        // updateItemHighlight had cleared: going from row 4 to row 2 restores row
                        // 3's divider here, then updateItemHighlight clears row 1's divider.
                        var dividerAbove = rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.getChildAt(selectedIndex - 1)?.findViewById<View>(ViewIds.vDivider)
                        dividerAbove?.setBackgroundColor(getColor(context, R.color.cate_divider))
                    }
                    // previousIndex must take the old selection before selectedIndex is
                    // overwritten, because updateItemHighlight restyles the row at previousIndex.
                    previousIndex = selectedIndex
                    selectedIndex = index
                    updateItemHighlight(selectedIndex, previousIndex)
                    trackCategoryClick(categories?.get(index)?.categoryId.toString(), categories?.get(index)?.name ?: "", "select")
                    if (categories?.get(index)?.type == "for_you") {
                        showCategory(index, true)
                    } else {
                        showCategory(index)
                    }
                    // A weight of 10 is set only when toggleMainCateLayout switches to the wide
                    // layout, so this switches a wide menu back to narrow after a pick.
                    if ((categoryPanel?.layoutParams as LinearLayout.LayoutParams).weight == 10f) {
                        toggleMainCateLayout()
                    }
                }
            }

            // Rows are appended in index order, which keeps getChildAt(i) matched to
            // categories[i].
            rootView?.findViewById<LinearLayout>(ViewIds.llRoot)?.addView(cellView)
        }
    }

    // Switches the menu between the wide layout (icon beside name) and the narrow one (name below icon)
    private fun toggleMainCateLayout() {
        // When collapsed is true the menu widens: the header label shows, the panel weight becomes
        // 10, names move right of their icons at 16sp and the header icon points left at the
        // parent's end. Otherwise the reverse at weight 3 and 11sp, with the label made invisible
        // so it still takes up space.
        if (collapsed) {
            view?.findViewById<SendoTextView>(R.id.tvMainCate)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<SendoTextView>(R.id.tvMainCate)?.visibility = View.INVISIBLE
        }
        // Starting a delayed transition on rlParentCate animates the weight change that follows.
        TransitionManager.beginDelayedTransition(view?.findViewById<RelativeLayout>(R.id.rlParentCate))
        (categoryPanel?.layoutParams as LinearLayout.LayoutParams).weight = if (collapsed) 10f else 3f
        view!!.findViewById<LinearLayout>(ViewIds.llRoot).apply {
            (0 until childCount).forEach { index ->
                val itemName = getChildAt(index).findViewById<TextView>(R.id.tvNameMenu)
                val itemIcon = getChildAt(index).findViewById<ImageView>(R.id.ivMenu)
                val itemDivider = getChildAt(index).findViewById<View>(R.id.vDivider)
                val container = getChildAt(index).findViewById<View>(R.id.rlRoot)

                // A transition is started again for each row before its layout rules change.
                TransitionManager.beginDelayedTransition(view?.findViewById<RelativeLayout>(R.id.rlParentCate))
                (itemName.layoutParams as RelativeLayout.LayoutParams).let {
                    val ivMainCate = view?.findViewById<ImageView>(R.id.ivMainCate)
                    if (collapsed) {
                        // Wide layout: the name leaves its place below the icon and sits to the
                        // icon's right, centred vertically.
                        it.removeRule(RelativeLayout.BELOW)
                        it.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                        it.addRule(RelativeLayout.RIGHT_OF, R.id.ivMenu)
                        it.addRule(RelativeLayout.CENTER_VERTICAL)
                        itemName.layoutParams = it
                        (itemIcon.layoutParams as RelativeLayout.LayoutParams).let {
                            it.removeRule(RelativeLayout.CENTER_HORIZONTAL)
                            it.addRule(RelativeLayout.CENTER_VERTICAL)
                            itemIcon.layoutParams = it
                        }
                        (itemDivider.layoutParams as RelativeLayout.LayoutParams).let {
                            it.addRule(RelativeLayout.RIGHT_OF, R.id.ivMenu)
                            itemDivider.layoutParams = it
                        }
                        itemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        ivMainCate?.setImageResource(R.drawable.ic_main_cate_left)
                        (ivMainCate!!.layoutParams as RelativeLayout.LayoutParams).let {
                            it.addRule(RelativeLayout.ALIGN_PARENT_END)
                            it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        }
                    } else {
                        // Narrow layout: the name goes below the icon, centred horizontally, and
                        // the divider stops being tied to the icon.
                        it.removeRule(RelativeLayout.RIGHT_OF)
                        it.removeRule(RelativeLayout.CENTER_VERTICAL)
                        it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                        it.addRule(RelativeLayout.BELOW, R.id.ivMenu)
                        itemName.layoutParams = it
                        (itemIcon.layoutParams as RelativeLayout.LayoutParams).let {
                            it.addRule(RelativeLayout.CENTER_HORIZONTAL)
                            it.removeRule(RelativeLayout.CENTER_VERTICAL)
                            itemIcon.layoutParams = it
                        }
                        (itemDivider.layoutParams as RelativeLayout.LayoutParams).let {
                            it.removeRule(RelativeLayout.RIGHT_OF)
                            itemDivider.layoutParams = it
                        }
                        itemName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                        ivMainCate?.setImageResource(R.drawable.ic_main_cate)
                        (ivMainCate!!.layoutParams as RelativeLayout.LayoutParams).let {
                            it.removeRule(RelativeLayout.ALIGN_PARENT_END)
                            it.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                            ivMainCate.layoutParams = it
                        }
                    }
                }
            }
        }
        // Flipped after the layout change, so the next call takes the other branch.
        collapsed = !collapsed
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Recycles the typed array and clears it; onCreateView obtains it again when the kept view is
     * shown once more, and until then updateBackground falls back to resource 0.
     */
    override fun onDestroy() {
        super.onDestroy()
        backgroundColors?.recycle()
        backgroundColors = null
    }

    fun onFragmentReady() {

    }

    // Resolves a color, or 0 when the fragment has no context
    private fun getColor(context: Context?, colorRes: Int): Int {
        // A colour int of 0 is fully transparent, so rows styled without a context get transparent
        // text and backgrounds.
        return if (context != null) ContextCompat.getColor(context, colorRes) else 0
    }

}
