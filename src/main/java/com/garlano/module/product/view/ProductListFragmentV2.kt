/*
 * Shows a product list split into category tabs, with a TabLayout bound to a ViewPager2 and a
 * toolbar that has a cart button. onCreate reads the filter and the category name from the
 * arguments and the category id from shared preferences, then hands the filter to the view model.
 * onViewCreated observes the view model's category list, and each emission runs
 * onCategoriesChanged. That call rebuilds the adapter, the tab mediator and the listeners, and
 * takes the root category id from the first entry. Tab selection updates selectedTabPosition and
 * currentCateId, which loadCateOptions reads to pick the toolbar title and search parameters, and
 * a tab flagged during label setup is selected on its first call.
 */
package com.garlano.module.product.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlano.R
import com.garlano.base_tracking.tracking.model.TrackingC360CateViewModel
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.core.models.SendoFilter
import com.garlano.model.Category
import com.garlano.sdds_component.sddsComponent.SddsNavTabImageAndLabel
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarItem
import androidx.databinding.DataBindingUtil
import unnamed.CategoryTabPagerAdapter
import unnamed.DeepLinkRouter
import unnamed.FilterKeys
import unnamed.Logger
import unnamed.ProductListLayoutBinding
import unnamed.ProductListViewModel
import unnamed.ProductLoadingManager
import unnamed.ProductPostBuilder
import unnamed.Session
import unnamed.SharedPrefsManager
import unnamed.TrackingUtils
import unnamed.StringUtils2.orEmpty
import unnamed.valueOrZero

class ProductListFragmentV2 : BaseSupportListFragment() {
    private var listViewModel: ProductListViewModel? = null
    private var pagerAdapter: CategoryTabPagerAdapter? = null
    private var binding: ProductListLayoutBinding? = null
    /**
     * Per-category sort and filter, stored under "<catePath>_sort" and "<catePath>_filter" keys
     * that saveSortFilter writes and buildSortFilterMap reads.
     */
    private val sortFilterMap = HashMap<String, Any?>()
    /**
     * Follows the selected tab's category id, and loadCateOptions compares it against cateIdString
     * to decide whether the root category is showing.
     */
    var currentCateId = 0
    var initialCateId = 0
        private set
    var selectedTabPosition = 0
    private lateinit var cartItem: SddsNavToolbarItem
    private var firstLoad = true
    var cateIdString = "0"
        private set
    private var cateName = ""
    /**
     * Tab index to select on the first loadCateOptions call, or -1 when no category was flagged.
     */
    private var pendingTabIndex = -1
    private var cateSlug = ""
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Both keys are always present in the result, with null where nothing was saved, so catePath
     * "abc" yields "abc_sort" and "abc_filter" entries.
     */
    fun buildSortFilterMap(catePath: String): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map["${catePath}_sort"] = sortFilterMap["${catePath}_sort"]
        map["${catePath}_filter"] = sortFilterMap["${catePath}_filter"]
        return map
    }
    /**
     * A null id becomes 0 and null names become empty strings, and the fptId field is only filled
     * in for a logged-in session.
     */
    private fun trackCate(categoryId: Int?, categoryName: String?, categoryFullPath: String?){
        val trackCateViewModel = TrackingC360CateViewModel(
            categoryId.valueOrZero(), null, orEmpty(categoryName), "android",
            orEmpty(categoryFullPath), "c2c_cate_view"
        )
        if (Session.isLoggedIn()) {
            trackCateViewModel.fptId = Session.loadUserInfo()?.fptId.orEmpty()
        }
        TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackViewCate(trackCateViewModel)
    }
    /**
     * Calling again with the same catePath overwrites that category's previous sort and filter.
     */
    fun saveSortFilter(catePath: String, sort: String, filter: SendoFilter?) {
        sortFilterMap["${catePath}_sort"] = sort
        sortFilterMap["${catePath}_filter"] = filter
    }
    private fun applySearchParams(name: String?, path: String?, id: String?, searchCate: String?) {
        setToolbarTitle(name)
        setSearchHint(id)
        setToolbarHint(path)
        setToolbarBadge(searchCate)
    }
    fun loadCateOptions(cateOptionName: String?,catePath: String?="",cateOptionId: String?="",searchLevelcate: Int? = 1) {
        Logger.logVerbose("currentCateId1", " $cateName $currentCateId $cateOptionName $catePath $cateIdString")

        // With the default level this builds "search_cate1", which is passed on as the toolbar
        // badge value.
        val pre =  "search_cate$searchLevelcate"
            // True while the root category is showing: with currentCateId 12 and cateIdString "12"
            // it matches, and selecting a tab with another id makes it false.
            val isSameCategory = currentCateId.toString() == cateIdString
            when {
                isSameCategory -> {
                    setTitleBarText(cateName)
                    baseActivity?.setToolbarType(9)
                    // On the first tab an empty or null catePath falls back to the category's
                    // urlPath, while other tabs keep catePath even when it is empty.
                    val catePath = pagerAdapter?.getCategory(selectedTabPosition)?.catePath.let {
                        if(selectedTabPosition == 0 && it.isNullOrEmpty()){
                            pagerAdapter?.getCategory(selectedTabPosition)?.urlPath
                        }else{
                            it
                        }
                    }
                    applySearchParams(
                        cateName,
                        catePath,
                        pagerAdapter?.getCategory(selectedTabPosition)?.categoryId.toString(),
                        pre,
                        )
                }
                // Reached when another tab is selected and no option name was given, so the title
                // and search values come from the selected tab's category.
                cateOptionName.isNullOrEmpty() -> {
                    val name = pagerAdapter?.getCategory(selectedTabPosition)?.name
                    setTitleBarText(name)
                    applySearchParams(
                        name,
                        pagerAdapter?.getCategory(selectedTabPosition)?.catePath,
                        pagerAdapter?.getCategory(selectedTabPosition)?.categoryId.toString(),
                        pre,
                        )
                }
                else -> {
                    // The caller's explicit option name, path and id are used unchanged.
                    setTitleBarText(cateOptionName)
                    applySearchParams(cateOptionName, catePath, cateOptionId, pre)
                }
            }


        // Runs only once per fragment instance, so later calls never move the selection back to
        // the flagged tab.
        if (firstLoad) {
            if (pendingTabIndex != -1) {
                binding?.tabLayout?.selectTab(binding?.tabLayout?.getTabAt(pendingTabIndex))
            }
            firstLoad = false
        }
    }
    companion object {
        fun newInstance(data: Bundle) = ProductListFragmentV2().apply {
            arguments = data
        }

        /**
         * Called by the mediator once per position; the highlight is taken from the pager's
         * current item when the tab is built, and when several categories carry isSelectCate the
         * last position set up wins pendingTabIndex.
         */
        private fun TabLayout.Tab.setupTabLabel(context: Context?, position: Int, viewPager: ViewPager2, fragment: ProductListFragmentV2) {
            // Get the category for the current tab via pagerAdapter
            val category = fragment.pagerAdapter?.getCategory(position)
            val isSelected = position == viewPager.currentItem

            // Handle category selection state
            if (category?.isSelectCate == true) {
                fragment.pendingTabIndex = position // Track the tab for pending selection
            }
            // Create and customize the tab view
            if (context != null) {
                customView = SddsNavTabImageAndLabel(context).apply {
                    setupInfo(
                        icon = category?.image.orEmpty(),
                        title = category?.name.orEmpty(),
                        isHighLight = isSelected,
                    )
                }
            }
        }
        /**
         * The first category is treated as the parent, and ids are taken from it only when there
         * are at least two entries, so with one or none the previous ids stay. If the first id is
         * null or 0 it borrows the second entry's parentId, so [id 0, parentId 55] gives
         * currentCateId 55 and cateIdString "55".
         */
        private fun onCategoriesChanged(fragment: ProductListFragmentV2, categories: List<Category>) {
            if (categories.size > 1) {
                // Extract category information
                fragment.cateName = categories[0].cateName.orEmpty()
                if((categories[0].categoryId ?: 0) == 0) {
                    categories[0].categoryId = categories[1].parentId
                }
                fragment.apply {
                    currentCateId = categories[0].categoryId ?: 0
                    cateIdString =  categories[0].categoryId.toString()
                    initialCateId = categories[0].categoryId ?: 0
                }
            }

            // Setup ViewPager and Adapter
            fragment.binding?.viewPager?.apply {
                offscreenPageLimit = 1
                // Turns off saved-state restore for the pager, so its page state is not brought
                // back after the view is recreated, since the adapter is rebuilt on each emission
                // anyway.
                isSaveEnabled = false
            }
            // A new adapter replaces the old one on each emission, which discards the previous tab
            // pages.
            fragment.pagerAdapter = CategoryTabPagerAdapter(fragment, categories)
            fragment.binding?.viewPager?.adapter = fragment.pagerAdapter

            // Setup TabLayout with ViewPager using TabLayoutMediator
            fragment.binding?.tabLayout?.let { tabLayout ->
                fragment.binding?.viewPager?.let { viewPager ->
                    fragment.tabMediator?.detach()
                    // The old mediator is detached first so two mediators never drive the same
                    // TabLayout, and autoRefresh true rebuilds the tabs when the adapter data
                    // changes.
                    fragment.tabMediator = TabLayoutMediator(tabLayout, viewPager, true) { tab, position ->
                        tab.setupTabLabel(fragment.context, position, viewPager, fragment)
                    }.also { it.attach() }
                }

                // Handle tab selection
                fragment.tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                // The previous listener is removed first, so only the listener from the latest
                // emission reacts to selection.
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Loading state is cleared before the new tab's category takes over.
                        ProductLoadingManager.getInstance().clear()
                        fragment.selectedTabPosition = tab?.position ?: 0
                        tab?.customView?.let { view ->
                            (view as? SddsNavTabImageAndLabel)?.setSelectedStyle(true)
                        }
                        // An unknown position or missing category sets 0, which only matches a
                        // root id string of "0".
                        fragment.currentCateId = fragment.pagerAdapter?.getCategory(tab?.position ?: 0)?.categoryId ?: 0
                        // Track category view (only for tabs other than the first)
                        if (fragment.selectedTabPosition != 0) {
                            val category = fragment.pagerAdapter?.getCategory(fragment.selectedTabPosition)
                            fragment.trackCate(
                                categoryId = category?.categoryId,
                                categoryName = category?.name,
                                categoryFullPath = category?.redirectLink
                            )
                        }
                    }

                    // Resets the highlight that onTabSelected applied, so only one tab looks
                    // selected.
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val tabView = tab?.customView as? SddsNavTabImageAndLabel
                        tabView?.setSelectedStyle(false)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                        // No action needed for reselection
                    }
                }.also { fragment.tabSelectedListener = it })
            }

            // Log page selection changes
            fragment.pageChangeCallback?.let { fragment.binding?.viewPager?.unregisterOnPageChangeCallback(it) }
            // The previous callback is unregistered first, and this one only logs the selected
            // position.
            fragment.binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Logger.logError("cse_log_selected", position.toString())
                }
            }.also { fragment.pageChangeCallback = it })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listViewModel = ProductListViewModel()
        arguments?.getParcelable<SendoFilter>("SendoFilter")?.let {
            // Slashes are stripped from the category path, so "/abc/" becomes "abc", which is kept
            // as cateSlug and written back into the filter under the filter key.
            val catePath = it.getParam(ProductPostBuilder.catePathKey())?.replace("/", "").orEmpty()
            cateSlug = catePath
            it.setParam(FilterKeys.filterKey(), catePath)
        }

        // The category id comes from shared preferences rather than the arguments and replaces the
        // default "0".
        cateIdString =
            SharedPrefsManager.getInstance().getString(ProductPostBuilder.cateIdKey())
        cateName = arguments?.getString(ProductPostBuilder.cateNameKey()).orEmpty()
        listViewModel?.setFilter(arguments?.getParcelable("SendoFilter"))
    }
    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding outlives the view, so the layout is inflated only once and reused when the
        // view is recreated.
        if (binding == null)
            binding = DataBindingUtil.inflate<ProductListLayoutBinding>(LayoutInflater.from(activity), R.layout.product_list_layout_fragment_v2, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart toolbar button opens the cart through the router only while a base activity is
        // attached.
        cartItem = SddsNavToolbarItem(
            context,
            iconRes = R.drawable.ic_sdds_cart_white_24,
            {
                baseActivity?.let { DeepLinkRouter.openCart(it) }
            },
        )
        // The badge number comes from the view model at view creation and is not refreshed by this
        // fragment later.
        cartItem.setBadgeNumberInvert(listViewModel?.getBadgeCount())
        // Chỉ gọi khi cần thiết
        if (cateName.isNotEmpty()) {
            setTitleBarText(cateName)
            baseActivity?.setToolbarType(9)
        }

        setToolbarViews(cartItem)
        // Tied to the view lifecycle, so each new view adds its own observer. Every emission
        // replaces the tab and page listeners.
        listViewModel?.getOneDayCategory()?.observe(viewLifecycleOwner) {
            onCategoriesChanged(this, it)
        }
    }
    /**
     * Clears the base fragment's view cache, and onDestroyView calls it after super so cached
     * views do not outlive the destroyed view.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
