/*
 * Runs a bottom-sheet filter dialog for a product list, keeping a working filter list shown in the
 * adapter apart from a committed list that only changes when the user applies. Filter definitions
 * arrive through setCategoryFilters or setShopFilters, which restore earlier selections through
 * string keys built from each filter and item. Each toggle in the adapter calls onFilterChanged,
 * which writes the choice into the view model's search filter and schedules a product reload after
 * 500 ms. Apply commits the search filter, copies the working list into the committed one and
 * hands the filter to ProductListFragment. Dismissing without applying reverts the working list.
 * The fragment must be built with create, which sets the view model and source filters before
 * setupDialog runs.
 */
package com.garlano.module.product.view.filter2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.module.product.view.ProductListFragment
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.ui.customview.Loading
import unnamed.AnalyticsHub
import unnamed.AppConfig
import unnamed.AppConfig2.ListConfig.FilterTypes
import unnamed.AppConfig3
import androidx.databinding.DataBindingUtil
import unnamed.CrashReporter
import unnamed.DisplayUtils2
import unnamed.FilterKeys
import unnamed.FilterViewBinding
import unnamed.Logger
import unnamed.NumberUtils
import unnamed.PriceFormatter
import unnamed.ProductFilterViewModel
import unnamed.SharedPrefsManager
import unnamed.TrackingEvents
import unnamed.ViewClickListener
import unnamed.ViewIds11
import java.util.ArrayList
import java.util.HashMap

/**
 * Receives item toggles from the adapter through OnFilterChangeListener and the apply-button click
 * through ViewClickListener.
 */
class ProductFilterDialogFragment : SddsBottomSheetDialog(),
    FilterViewItem.OnFilterChangeListener,
    ViewClickListener {

    // Filter data storage
    private val selectedFilters = ArrayList<Filter>()
    /**
     * Committed list used when the newFilter setting is 1; syncFilterLists rebuilds shopFilters
     * from copies of it, and applying pushes selections into it through mergeSelections.
     */
    private val basicFilters = ArrayList<Filter>()
    /**
     * Records whether anything was selected when the dialog opened, so the apply button stays
     * enabled even after every option is cleared and the user can apply the empty result.
     */
    private var initiallySelected = false

    private val appliedNames = ArrayList<String>()

    // Cache configuration
    private val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * Cache capacity in KB: one eighth of the heap, divided by 64. For a 256 MB heap, 262144 KB /
     * 8 / 64 gives 512 KB.
     */
    private val bitmapCacheSize = maxMemoryKb / 8 / 64

    // Cache instances
    private val bitmapCache = object : LruCache<String, Bitmap>(bitmapCacheSize) {
        // Measures entries in KB so they match the KB capacity above; a 100x100 ARGB_8888 bitmap
        // is 40000 bytes, counted as 39.
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            return bitmap.byteCount / 1024
        }
    }

    /**
     * Three-state flag: null becomes false on the first advance, false becomes true on the next,
     * and true stays true; applySelections treats null as true.
     */
    private var sortFlag: Boolean? = null
    private var contentRoot: View? = null
    /**
     * Created in setupDialog, so calls made before the dialog is set up reach no adapter and only
     * change the lists.
     */
    private var filterAdapter: FilterAdapter? = null

    private var filterPresenter: ProductFilterViewModel? = null
    private var loadingView: Loading? = null
    /**
     * Original filter passed to the view model as its baseline; resetFilters falls back to that
     * baseline.
     */
    private var basicFilter: SendoFilter? = null
    /**
     * Search filter given to create; updateSelectionStates and mergeSelections read its parameters
     * to mark items selected in auto-refresh mode.
     */
    private var selectedFilter: SendoFilter? = null
    private var productListFragment: ProductListFragment? = null

    // Debouncing
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * The single pending product reload; onFilterChanged replaces it on each change, and onDismiss
     * drops it along with every other queued message.
     */
    private var pendingRunnable: Runnable? = null
    private var applyButton: SddsBtnWide? = null

    // Data Binding
    private lateinit var binding: FilterViewBinding

    // State
    private var showDefault = true
    /**
     * Set by any change or by a reset that cleared something; the apply button only applies the
     * filter when this is true and just closes the dialog otherwise.
     */
    private var filterChanged = false
    /**
     * Time of the last accepted click; onClick ignores clicks that arrive within
     * AppConfig.CLICK_INTERVAL of it.
     */
    private var lastClickTime: Long = 0

    // Getters and setters
    fun getLoadingView(): Loading? {
        return loadingView
    }

    /**
     * Reads the minimum price parameter from the current search filter and returns it in
     * thousands. A non-numeric or missing value gives 0.
     */
    val minPrice: Long
        get() {
            val value = filterPresenter?.getSearchFilter()?.getParam(AppConfig3.PARAM_MIN_PRICE)
            if (NumberUtils.isNumeric(value)) {
                // Integer division truncates: "250000" becomes 250 and "1500" becomes 1.
                return (value ?: "0").toLong() / 1_000L
            }
            return 0L
        }

    /**
     * Same conversion as minPrice for the maximum price parameter; 0 means no maximum is set,
     * which the apply checks treat as no limit.
     */
    val maxPrice: Long
        get() {
            val value = filterPresenter?.getSearchFilter()?.getParam(AppConfig3.PARAM_MAX_PRICE)
            if (NumberUtils.isNumeric(value)) {
                return (value ?: "0").toLong() / 1_000L
            }
            return 0L
        }

    fun getBasicFilters(): List<Filter> {
        return basicFilters
    }


    /**
     * Shop id taken from the search filter's query map in create; passed to every loadFilters
     * call.
     */
    private var currentShopId: String? = null
    /**
     * Working list shown in the adapter when the newFilter setting is not 1; edits land here first
     * and only reach selectedFilters when applied.
     */
    private var categoryFilters: MutableList<Filter>? = ArrayList()
    private var shopFilters: MutableList<Filter>? = ArrayList()

    // Track selected filter names
    private val filterNames = HashMap<String?, String?>()
    /**
     * Sent as the tracking placement when the product list reports isLoadMore; otherwise the
     * placement is "search".
     */
    private var originCatPath: String = ""

    // Selection state of every filter item, keyed by filter and item
    private val selectionStates = HashMap<String, Boolean>()

    fun removeFilterValue(key: String?) {
        filterPresenter?.removeFilterKey(key)
    }

    fun updateSearchFilter(key: String?, value: String?) {
        filterPresenter?.updateSearchParam(key, value)
    }

    fun setOriginCatPath(originCatPath: String) {
        this.originCatPath = originCatPath
    }


    /**
     * The original filter first receives the search filter's extra params and then becomes the
     * search filter, and special filters are cleared. The view model only reloads filters and
     * products if something was actually selected.
     */
    fun resetFilters() {
        filterPresenter?.getOriginalFilter()?.addAll(filterPresenter?.getSearchFilter()?.getExtraParams())
        filterPresenter?.setSearchFilter(filterPresenter?.getOriginalFilter())
        filterPresenter?.clearSpecialFilters()

        var needsReset = false

        // Clear selections in category filters
        categoryFilters?.forEach { filter ->
            if (FilterTypes.rangeType == filter.type) {
                // A range filter whose extras hold a typed price counts as a selection that needs
                // a reload.
                if (filter.extras.isNotEmpty()) needsReset = true
                filter.extras.clear()
                // Runs once for each range filter in the list, not once per reset.
                filterAdapter?.notifyDataSetChanged()
            }

            filter.values?.forEach { item ->
                if (item?.isSelected == true) {
                    item.isSelected = false
                    needsReset = true
                }
            }
        }

        // Only reload if needed
        if (needsReset) {
            // Clears the remembered selections and the tracked names, so later merges cannot
            // restore them. filterChanged is set so the next apply commits the reset.
            selectionStates.clear()
            filterNames.clear()
            filterChanged = true
            filterPresenter?.loadFilters(currentShopId, true)
            filterPresenter?.loadProducts(isCategory = true)
        }
    }

    /**
     * Synchronize filter selections with the actual displayed product list
     */
    fun syncWithProductListSelections() {
        // Pairs every auto-filter entry from the product list with every working filter, marks the
        // matching items selected and writes the matching search parameters. It ends by refreshing
        // the list's filter icon and calling applySelections, which reloads the product list.
        productListFragment?.autoFilterData?.data?.forEach { filterItem ->
            // Find matching filter in current filters
            categoryFilters?.forEach { currentFilter ->
                when (currentFilter.type) {
                    FilterTypes.normalType -> {
                        // An entry with no option id but with its own search key is a standalone
                        // item, so it is matched by item search key. The parameter then gets every
                        // selected id of that filter, not just this one.
                        if (filterItem.optionId?.isEmpty() == true &&
                            filterItem.searchKey?.isNotEmpty() == true
                        ) {
                            for (item in currentFilter.values ?: ArrayList()) {
                                if (item?.searchKey == filterItem.searchKey) {
                                    item?.isSelected = true
                                    updateSearchFilter(
                                        item?.searchKey,
                                        filterPresenter?.getSelectedIds(currentFilter.values)
                                    )
                                    break
                                }
                            }
                        } else if (currentFilter.searchKey == filterItem.searchKey &&
                            filterItem.searchKey?.isNotEmpty() == true
                        ) {
                            // Otherwise the filter and entry must share a search key, and the item
                            // is matched by option id. Only that single id is written into the
                            // parameter.
                            for (item in currentFilter.values ?: ArrayList()) {
                                if (item?.optionId == filterItem.optionId) {
                                    item?.isSelected = true
                                    updateSearchFilter(currentFilter.searchKey, item?.optionId)
                                    break
                                }
                            }
                        }
                    }
                    // For range filters, prices are copied into the filter's extras as whole
                    // numbers and pushed to the search filter. A preset range item whose option
                    // name equals the entry's is then marked selected.
                    FilterTypes.rangeType -> {
                        var priceUpdated = false

                        if (filterItem.gtPrice?.isNotEmpty() == true) {
                            // Parses through Float so decimal strings work: "150000.0" becomes
                            // "150000". A non-numeric value throws.
                            currentFilter.extras[AppConfig3.PARAM_MIN_PRICE] =
                                filterItem.gtPrice?.toFloat()?.toInt()?.toString() ?: ""
                            priceUpdated = true
                        }
                        if (filterItem.ltPrice?.isNotEmpty() == true) {
                            currentFilter.extras[AppConfig3.PARAM_MAX_PRICE] =
                                filterItem.ltPrice?.toFloat()?.toInt()?.toString() ?: ""
                            priceUpdated = true
                        }
                        if (priceUpdated) {
                            filterPresenter?.applySearchParams(currentFilter.extras)
                        }
                        for (item in currentFilter.values ?: ArrayList()) {
                            if (item?.optionName == filterItem.optionName) {
                                item?.isSelected = true
                                break
                            }
                        }
                    }
                    // Rating filters are left untouched here.
                    FilterTypes.rangeRatingType -> {
                    }
                }
            }
        }
        productListFragment?.updateFilterIcon()
        // Commits and reloads the list, so calling this from setShopFilters or setCategoryFilters
        // applies whatever the product list already had selected.
        applySelections()
    }

    /**
     * Marks every remembered price-range selection as unselected. Only keys whose text starts with
     * the range type name are affected.
     */
    fun clearPriceStates() {
        // Explicitly check for price filter type and reset it
        selectionStates.forEach { (key, _) ->
            if (key.startsWith(FilterTypes.rangeType)) {
                // Only replaces the value of a key that already exists, so the map's key set does
                // not change during the loop.
                selectionStates[key] = false
            }
        }
    }

    /**
     * Throws away unapplied edits. The search filter is reset to the applied one, and the working
     * list is rebuilt from copies of the committed list. Both dismiss overrides call this.
     */
    fun syncFilterLists() {
        filterPresenter?.let {
            it.setSearchFilter(it.getAppliedFilter())
            // With newFilter at 1 the shop lists are rebuilt; otherwise the category lists are.
            if (SendoApp.getInstance().newFilter == 1) {
                shopFilters?.clear()
                basicFilters.forEach { filter ->
                    val filterCopy = filter.copy()
                    // A copy that comes back null is skipped, so the rebuilt list can be shorter
                    // than the committed one.
                    if (filterCopy != null) {
                        shopFilters?.add(filterCopy)
                    }
                }
            } else {
                categoryFilters?.clear()
                selectedFilters.forEach { filter ->
                    val filterCopy = filter.copy()
                    if (filterCopy != null) {
                        categoryFilters?.add(filterCopy)
                    }
                }
            }
        }
    }

    /**
     * Update the selection states from the current UI state before applying filters
     */
    fun updateSelectionStates() {
        // Walks the committed filters. In auto-refresh mode it first marks items selected from the
        // parameters of the filter given to create, then records every item's selected state in
        // selectionStates.
        selectedFilters.forEach { filter ->
            filter.values?.forEach { item ->
                if (filterPresenter?.getAutoRefresh() == true) {
                    // Filters without their own search key use the item's search key as the
                    // parameter name.
                    val paramKey = if (filter.searchKey.isNullOrBlank()) item?.searchKey ?: "" else filter.searchKey
                    if (!paramKey.isNullOrBlank()) {
                        //filter get from API, require get from searchfilter
                        val paramValue = selectedFilter?.getParam(paramKey) ?: ""
                        // Parameters hold comma-separated ids. For example "12,15" selects the
                        // items whose option id is 12 or 15, and blank parts are dropped.
                        val paramValues = paramValue.split(",").filter { it.isNotBlank() }
                        if (paramValues.isNotEmpty()) {
                            // When the filter has no search key, any non-empty value of the item's
                            // own parameter selects it without comparing ids.
                            if (filter.searchKey.isNullOrBlank() || (!filter.searchKey.isNullOrBlank() && !item?.optionId.isNullOrBlank() && paramValues.contains(item?.optionId))) {
                                item?.isSelected = true
                            }
                        }
                    } else {
                        //rating, shop_official, Price get from search filter
                        val minKey = filter.searchKeyMin
                        val maxKey = filter.searchKeyMax

                        // Items without a parameter key are matched by their min and max
                        // parameters. Both must equal the item's bounds exactly as strings.
                        val minValue = selectedFilter?.getParam(minKey) ?: ""
                        val maxValue = selectedFilter?.getParam(maxKey) ?: ""
                        if (minValue.isNotBlank() || maxValue.isNotBlank()) {
                            // Price items compare priceMin and priceMax; rating items compare min
                            // and max.
                            if (filter.type == FilterTypes.rangeType &&
                                item?.priceMin == minValue &&
                                item.priceMax == maxValue
                            ) {
                                item.isSelected = true
                            } else if (filter.type == FilterTypes.rangeRatingType && item?.min == minValue && item.max == maxValue) {
                                item.isSelected = true
                            }
                        }
                    }
                }

                // Store current UI selection state in our tracking map
                val key = when {
                    // Use type as part of the key for price range items
                    filter.type != null && filter.type == FilterTypes.rangeType -> {
                        "${filter.type}_${filter.searchKeyMin}_${item?.priceMin}_${filter.searchKeyMax}_${item?.priceMax}"
                    }
                    filter.key == FilterTypes.rangeRatingType -> {
                        "${filter.key}_${item?.min}_${item?.max}"
                    }
                    else -> {
                        if (!filter.searchKey.isNullOrBlank()) {
                            "${filter.searchKey}_${item?.optionId}"
                        } else {
                            "${filter.key}_${item?.searchKey}"
                        }
                    }
                }
                // Price range keys join the type, min key, priceMin, max key and priceMax. Rating
                // keys join the filter key, min and max. Other keys are searchKey_optionId, or
                // key_searchKey when there is no search key, so a brand filter with option 12
                // gives "brand_12". mergeSelections builds the same keys.
                selectionStates[key] = item?.isSelected ?: false
            }
        }
    }

    /**
     * True only when the search filter passed to create has the shop_type parameter equal to "2".
     */
    val isShopTypeFilter: Boolean
        get() {
            return selectedFilter?.getParam("shop_type") == "2"
        }

    fun setShopFilters(list: MutableList<Filter>?) {
        // Filters are only replaced when none are loaded yet. Later calls keep the current list
        // and its selections, and just resubmit it to the adapter.
        if (shopFilters.isNullOrEmpty()) {
            shopFilters = list
            // basicFilters receives the same Filter objects as shopFilters, not copies, so item
            // toggles show in both.
            basicFilters.clear()
            basicFilters.addAll(shopFilters ?: ArrayList())

            // Add shop type filter if needed
            if (isShopTypeFilter) {
                // Marks the first item with search key shop_type in each normal filter, matching
                // the shop type already in the search filter.
                shopFilters?.forEach {
                    if (it.type == FilterTypes.normalType) {
                        for (subItem in it.values ?: ArrayList()) {
                            if (subItem?.searchKey == "shop_type") {
                                subItem?.isSelected = true
                                break
                            }
                        }
                    }
                }
            }

            // Initialize sort filter
            if (sortFlag == null) {
                // Same state step as toggleSortFlag.
                sortFlag = false
            } else if (!sortFlag!!) {
                sortFlag = true
            }

            // Sync selections from the current product list
            syncWithProductListSelections()
            // Runs after the selections were synced and applied.
            productListFragment?.setFilterUpdated(true)
        }

        // Always update the adapter regardless of whether it's first load or not
        val listAdapter = ArrayList<Filter>()
        // A new list instance is submitted each time, so the adapter always receives a fresh list.
        listAdapter.addAll(shopFilters ?: ArrayList())
        filterAdapter?.submit(listAdapter)

        // The label and button state are only reset before the user has changed anything, so a
        // count shown after a change is kept.
        if (!filterChanged) {
            // Update UI to reflect filters being ready
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.text =
                context?.getString(R.string.filter_find_now) ?: ""
            setApplyButtonState(hasSelectedFilters() || initiallySelected)
        }
    }

    /**
     * Shows the count on the apply button using the filter_apply format; isReset is not read. Any
     * failure while formatting is sent to the crash reporter instead of thrown.
     */
    fun updateApplyCount(total: Int?, isReset: Boolean = false) {
        try {
            if (isAdded && applyButton != null) {
                // Requires the fragment to be attached, since getString needs a context, and the
                // button to be looked up in setupDialog.
                applyButton?.text = String.format(getString(R.string.filter_apply), PriceFormatter.formatNumberString(total.toString()))

            }
        } catch (e: Throwable) {
            // Catches Throwable, so a missing format argument or a detached context never crashes
            // the caller.
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Sets the category filters and refreshes the adapter and apply button
     */
    fun setCategoryFilters(list: MutableList<Filter>?, isSort: Boolean) {

        // Replaces the list when none is loaded yet or when newFilter is 0, so in that mode every
        // call resets the working list. selectedFilters gets the same objects.
        if (categoryFilters.isNullOrEmpty() || SendoApp.getInstance().newFilter == 0) {
            categoryFilters = list
            selectedFilters.clear()
            selectedFilters.addAll(categoryFilters ?: ArrayList<Filter>())
            // Outside a sort change, selections from basicFilters are merged into the new list by
            // key. Filters that exist only in the new list fall back to selectionStates.
            if (!isSort) {
                mergeSelections(basicFilters, selectedFilters)
            }

            // Add shop type filter if needed
            if (isShopTypeFilter) {
                categoryFilters?.forEach {
                    if (it.type == FilterTypes.normalType) {
                        for (subItem in it.values ?: ArrayList()) {
                            if (subItem?.searchKey == "shop_type") {
                                subItem?.isSelected = true
                                break
                            }
                        }
                    }
                }
            }

            // Initialize sort filter
            if (sortFlag == null) {
                // Same three-state step as toggleSortFlag.
                sortFlag = java.lang.Boolean.FALSE
            } else if (!(sortFlag)!!) {
                sortFlag = java.lang.Boolean.TRUE
            }

            // Sync selections from the current product list
            syncWithProductListSelections()
            productListFragment?.setFilterUpdated(true)
        }

        // Always update the adapter regardless of whether it's first load or not
        val listAdapter = ArrayList<Filter>()
        listAdapter.addAll(categoryFilters ?: ArrayList())
        filterAdapter?.submit(listAdapter)

        if (!filterChanged) {
            // Update UI to reflect filters being ready
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.text =
                context?.getString(R.string.filter_find_now) ?: ""
        }

        // Unlike setShopFilters, this runs even after the user has changed something; a sort
        // change alone also enables apply.
        setApplyButtonState(hasSelectedFilters() || isSort || initiallySelected)
    }

    /**
     * Advances sortFlag: null becomes false, false becomes true, and true stays true.
     */
    fun toggleSortFlag() {
        if (sortFlag == null) {
            sortFlag = java.lang.Boolean.FALSE
        } else if (!(sortFlag)!!) {
            sortFlag = java.lang.Boolean.TRUE
        }
    }

    /**
     * Sync selected states from the source filters into the destination filters
     * This handles both category and shop filters consistently
     */
    fun mergeSelections(
        source: ArrayList<Filter>,
        dest: ArrayList<Filter>,
        isFirst: Boolean = false
    ): ArrayList<Filter> {
        // Map to track all selections across every filter
        val selectionMap = HashMap<String, Boolean>()
        // Collect every item state from the source filters
        source.forEach { filter ->
            filter.values?.forEach { item ->
                val key = when {
                    // Builds the same selection key as updateSelectionStates. A key present in
                    // both lists carries the selection across, even between separately loaded
                    // filter lists.
                    filter.type != null && filter.type == FilterTypes.rangeType -> {
                        "${filter.type}_${filter.searchKeyMin}_${item?.priceMin}_${filter.searchKeyMax}_${item?.priceMax}"
                    }
                    filter.key == FilterTypes.rangeRatingType -> {
                        "${filter.key}_${item?.min}_${item?.max}"
                    }
                    else -> {
                        if (!filter.searchKey.isNullOrBlank()) {
                            "${filter.searchKey}_${item?.optionId}"
                        } else {
                            "${filter.key}_${item?.searchKey}"
                        }
                    }
                }
                // A repeated key keeps the state of its last item in source order.
                selectionMap[key] = item?.isSelected ?: false
            }
        }
        // Tracks whether the auto-refresh pass ran, so the view model's flag is turned off only
        // once after the loop.
        var isTokenRefresh = false
        // Apply selections to destination filters by matching keys
        dest.forEach { filter ->
            filter.values?.forEach { item ->
                val key = when {
                    filter.type != null && filter.type == FilterTypes.rangeType -> {
                        "${filter.type}_${filter.searchKeyMin}_${item?.priceMin}_${filter.searchKeyMax}_${item?.priceMax}"
                    }
                    filter.key == FilterTypes.rangeRatingType -> {
                        "${filter.key}_${item?.min}_${item?.max}"
                    }
                    else -> {
                        if (!filter.searchKey.isNullOrBlank()) {
                            "${filter.searchKey}_${item?.optionId}"
                        } else {
                            "${filter.key}_${item?.searchKey}"
                        }
                    }
                }
                // Priority is the source's state, then the remembered state in selectionStates,
                // then unselected. Any selection a dest item had beforehand is overwritten.
                item?.isSelected = selectionMap[key] ?: (selectionStates[key] ?: false)
                // Parameter-based selection only runs when auto-refresh is on, newFilter is 1, and
                // source is non-empty but smaller than dest. It can only add selections, never
                // clear them.
                if (filterPresenter?.getAutoRefresh() == true && SendoApp.getInstance().newFilter == 1 && source.size > 0 && source.size < dest.size) {
                    val paramKey = if (filter.searchKey.isNullOrBlank()) item?.searchKey ?: "" else filter.searchKey
                    if (!paramKey.isNullOrBlank()) {
                        //filter get from API, require get from searchfilter
                        val paramValue = selectedFilter?.getParam(paramKey) ?: ""
                        // Same comma-split matching as updateSelectionStates: "12,15" selects
                        // option ids 12 and 15.
                        val paramValues = paramValue.split(",").filter { it.isNotBlank() }
                        if (paramValues.isNotEmpty()) {
                            if (filter.searchKey.isNullOrBlank() || (!filter.searchKey.isNullOrBlank() && !item?.optionId.isNullOrBlank() && paramValues.contains(item?.optionId))) {
                                item?.isSelected = true
                            }
                        }
                    } else {
                        //rating, shop_official, Price get from search filter
                        val minKey = filter.searchKeyMin
                        val maxKey = filter.searchKeyMax

                        val minValue = selectedFilter?.getParam(minKey) ?: ""
                        val maxValue = selectedFilter?.getParam(maxKey) ?: ""
                        if (minValue.isNotBlank() || maxValue.isNotBlank()) {
                            if (filter.type == FilterTypes.rangeType &&
                                item?.priceMin == minValue &&
                                item.priceMax == maxValue
                            ) {
                                item.isSelected = true
                            } else if (filter.type == FilterTypes.rangeRatingType && item?.min == minValue && item.max == maxValue) {
                                item.isSelected = true
                            }
                        }
                    }
                    // Set for every item this branch visits, including ones that were not
                    // selected.
                    isTokenRefresh = true
                }
            }
        }
        // Turning auto-refresh off here keeps later merges from re-selecting items from the
        // original parameters.
        if (isTokenRefresh) {
            filterPresenter?.setAutoRefresh(false)
        }
        // Range filters get their extras refreshed from the current search filter, so typed prices
        // survive the merge.
        val listFilters: List<Filter> = dest.filter { filter ->
            filter.type == FilterTypes.rangeType
        }

        listFilters.forEach {
            // A missing parameter stores "" in extras. A null search key becomes the key "", so
            // min and max can share one slot.
            it.extras[it.searchKeyMin ?: ""] = filterPresenter?.getSearchFilter()?.getParam(it.searchKeyMin) ?: ""
            it.extras[it.searchKeyMax ?: ""] = filterPresenter?.getSearchFilter()?.getParam(it.searchKeyMax) ?: ""
        }
        // Returns dest, changed in place.
        return dest
    }

    /**
     * Makes newSearchFilter both the applied and the search filter. The working category list is
     * then rebuilt from copies of the committed one.
     */
    fun applyFilter(
        newSearchFilter: SendoFilter?,
        mergeFilter: Boolean = false
    ) {
        filterPresenter?.let {
            it.setAppliedFilter(newSearchFilter)
            it.setSearchFilter(it.getAppliedFilter())
            // Cleared before the optional merge, so the merge only changes selectedFilters and the
            // copies reflect it.
            categoryFilters?.clear()
            // With mergeFilter set, basicFilters selections are written into selectedFilters
            // first.
            if (mergeFilter) {
                mergeSelections(basicFilters, selectedFilters)
            }
            selectedFilters.forEach { filter ->
                val filterCopy = filter.copy()
                if (filterCopy != null) {
                    categoryFilters?.add(filterCopy)
                }
            }
        }
    }

    /**
     * Commits the current search filter and reloads the product list while the dialog stays open.
     * It stops with a toast if the price range is inverted.
     */
    fun applySelections() {

        // The refresh parameter is present only while the product list reports it is refreshing,
        // and is removed otherwise.
        if (productListFragment?.isRefreshingList == true) {
            filterPresenter?.getSearchFilter()?.setParam(AppConfig3.refreshParam(), "1")
        } else {
            filterPresenter?.getSearchFilter()?.removeParam(AppConfig3.refreshParam())
        }
        filterPresenter?.getSearchFilter()?.let {
            // A maximum of 0 means none was set. So 300 with a minimum of 100 passes, while 100
            // with a minimum of 300 is rejected before anything is committed.
            if (maxPrice > 0 && maxPrice < minPrice && context != null) {
                val toast = Toast.makeText(context, R.string.require_max_price_greater_min_price, Toast.LENGTH_SHORT)
                // Custom toasts can have a null view, in which case the red background is skipped.
                toast.view?.setBackgroundColor(context?.let { ctx ->
                    ContextCompat.getColor(
                        ctx, R.color.color_red_50)
                } ?: 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }
            // Nothing below runs if the price check failed, so the applied filter and lists stay
            // unchanged.
            filterPresenter?.setAppliedFilter(it)
            selectedFilters.clear()
            categoryFilters?.forEach { filter ->
                val filterCopy = filter.copy()
                if (filterCopy != null) {
                    selectedFilters.add(filterCopy)
                }
            }
            updateSelectionStates()
            // Pushes the newly committed selections into basicFilters by key.
            mergeSelections(selectedFilters, basicFilters, true)
            productListFragment?.setFilterUpdated(true)
            // A null sortFlag is passed as true.
            productListFragment?.reloadWithFilter(it, sortFlag ?: true)
        }
    }



    /**
     * Same commit and price check as applySelections. The product list then applies the filter and
     * the dialog closes.
     */
    fun applyAndDismiss() {
        if (productListFragment?.isRefreshingList == true) {
            filterPresenter?.getSearchFilter()?.setParam(AppConfig3.refreshParam(), "1")
        } else {
            filterPresenter?.getSearchFilter()?.removeParam(AppConfig3.refreshParam())
        }
        filterPresenter?.getSearchFilter()?.let {
            // On an inverted range the toast shows and the dialog stays open.
            if (maxPrice > 0 && maxPrice < minPrice && context != null) {
                val toast = Toast.makeText(context, R.string.require_max_price_greater_min_price, Toast.LENGTH_SHORT)
                toast.view?.setBackgroundColor(context?.let { ctx ->
                    ContextCompat.getColor(
                        ctx, R.color.color_red_50)
                } ?: 0)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }
            filterPresenter?.setAppliedFilter(it)
            selectedFilters.clear()
            categoryFilters?.forEach { filter ->
                val filterCopy = filter.copy()
                if (filterCopy != null) {
                    selectedFilters.add(filterCopy)
                }
            }
            updateSelectionStates()
            // Copies committed selections into basicFilters without the isFirst flag; the merge
            // rules are the same.
            mergeSelections(selectedFilters, basicFilters)
            productListFragment?.applyFilter(it, true, true)
            productListFragment?.updateFilterIcon()
            // Runs after the applied filter is set, so syncFilterLists in the override rebuilds
            // from the committed state and nothing is lost.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Marks the dialog as changed, schedules a product reload and writes the changed filter into
     * the search parameters. Tracked names for analytics are updated, and a null item only
     * schedules the reload.
     */
    override fun onFilterChanged(item: Filter?) {
        filterChanged = true

        // Cancels the earlier reload, so three changes within 500 ms produce a single load 500 ms
        // after the last one.
        if (pendingRunnable != null) {
            handler?.removeCallbacks(pendingRunnable!!)
        }


        // The Runnable is kept so the next change can remove exactly this callback.
        pendingRunnable = Runnable { filterPresenter?.loadProducts() }
        handler?.postDelayed(pendingRunnable!!, 500L)

        if (item != null) {
            when (item.type) {
                FilterTypes.normalType -> {

                    // A filter with its own search key writes every selected id under that key,
                    // and its name entry is replaced by all selected names.
                    if (item.searchKey != "") {
                        updateSearchFilter(item.searchKey, filterPresenter?.getSelectedIds(item.values))
                        filterNames.remove(item.searchKey)
                        filterNames[item.searchKey] = filterPresenter?.getSelectedNames(item.values)
                    } else {
                        // Without a filter search key, each item is its own parameter: a selected
                        // item writes its option id and an unselected one has its key removed.
                        item.values?.forEach { filterItem ->
                            if (filterItem?.isSelected == true) {
                                updateSearchFilter(filterItem.searchKey, filterItem.optionId)
                                filterNames[filterItem.searchKey] = filterItem.optionName
                            } else {
                                removeFilterValue(filterItem?.searchKey)
                                filterNames.remove(filterItem?.searchKey)
                            }
                        }
                    }
                }

                FilterTypes.rangeType -> {
                    filterNames.remove("price")
                    // Special filters are cleared before the range extras are applied, so older
                    // price parameters are not left behind.
                    filterPresenter?.clearSpecialFilters()
                    filterPresenter?.applySearchParams(item.extras)
                    filterNames["price"] = "${item.getEndTime()}K - ${item.getStartTime()}K"
                }

                FilterTypes.rangeRatingType -> {
                    filterNames.remove(item.key)
                    // Both bounds are removed first. Only the first selected rating item sets new
                    // bounds, so clearing the rating leaves neither parameter.
                    removeFilterValue(item.searchKeyMin)
                    removeFilterValue(item.searchKeyMax)
                    item.values?.firstOrNull { it?.isSelected == true }?.let {
                        updateSearchFilter(item.searchKeyMin, it.min)
                        updateSearchFilter(item.searchKeyMax, it.max)
                        filterNames[item.key] = it.optionName
                    }
                }
            }

            // Update apply button state
            setApplyButtonState(hasSelectedFilters() || initiallySelected)
        }
    }

    /**
     * Reverts unapplied edits before closing.
     */
    override fun dismiss() {
        syncFilterLists()
        super.dismiss()
    }

    /**
     * Also reached after applyAndDismiss, where the sync rebuilds from the state that was just
     * committed.
     */
    override fun dismissAllowingStateLoss() {
        syncFilterLists()
        super.dismissAllowingStateLoss()
    }

    /**
     * The button is looked up again on each call, so this does nothing until contentRoot exists.
     */
    fun setApplyButtonState(shouldEnabled: Boolean) {
        if (shouldEnabled) {
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.isEnabled = true
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setTextStyleDefault(1)
        } else {
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.isEnabled = false
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setTextStyleDisable(8)
            // Disabling also resets the label, so a stale result count is not left on a disabled
            // button.
            contentRoot?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setText(R.string.filter_find_now)
        }
    }


    /**
     * Checks only the working category list. A filter counts as selected if it is flagged
     * selected, is a range filter with extras, or has any selected item.
     */
    fun hasSelectedFilters(): Boolean {
        for (filter in categoryFilters ?: ArrayList<Filter>()) {
            if (filter.selected || (FilterTypes.rangeType == filter.type &&
                        filter.extras.isNotEmpty()) || filter.values?.any { it?.isSelected == true } == true
            ) {
                return true
            }
        }
        return false
    }

    /**
     * The click is handled only if more than AppConfig.CLICK_INTERVAL has passed since the last
     * accepted click.
     */
    override fun onClick(view: View?) {
        if (System.currentTimeMillis() - lastClickTime > AppConfig.CLICK_INTERVAL) {
            val id = view?.id
            if (id == R.id.btnApplyFilter) {
                val trackEvent = TrackingEvents.Event()
                trackEvent.eventName = "serp_filter"
                trackEvent.params = HashMap()
                // Placement is originCatPath when the product list reports isLoadMore, and
                // "search" otherwise.
                if (productListFragment != null && productListFragment?.isLoadMore() == true) {
                    trackEvent.params.put("placement", originCatPath)
                } else {
                    trackEvent.params.put("placement", "search")
                }
                // Names are joined in HashMap order, so the order of the values is not fixed. The
                // keys below use the same map order.
                val selectedNames = filterNames.values.joinToString(",")
                if (selectedNames.isNotEmpty()) {
                    trackEvent.params.put("action", "selectandapply")
                    // Long values are split into 100-character chunks sent as numbered params; 250
                    // characters become button_name_0 to button_name_2.
                    val splitSelectedOptionNames = splitByMaxLength(selectedNames)
                    for (i in splitSelectedOptionNames.indices) {
                        trackEvent.params.put("button_name_$i", splitSelectedOptionNames[i])
                    }
                    val keys = filterNames.keys.joinToString(",")
                    val splitSelection = splitByMaxLength(keys)
                    for (i in splitSelection.indices) {
                        trackEvent.params.put("attribute_group_$i", splitSelection[i])
                    }
                    AnalyticsHub.getInstance(requireContext()).track(trackEvent)
                } else {
                    trackEvent.params.put("action", "deselectandapply")
                    AnalyticsHub.getInstance(requireContext()).track(trackEvent)
                }

                // Filters are applied only after a change. Without a change the dialog is just dismissed.
                if (filterChanged) {
                    // Applies and closes. The placement is then set from the working list, which
                    // syncFilterLists has already rebuilt from the committed one.
                    applyAndDismiss()
                    if (hasSelectedFilters()) {
                        productListFragment?.setFilterPlacement("main")
                    } else {
                        productListFragment?.setFilterPlacement("")
                    }
                } else {
                    // Without a change, closing runs syncFilterLists, so the working list is reset
                    // to the committed state.
                    dismissAllowingStateLoss()
                }
            }

            // Updated only for accepted clicks, so rapid repeats do not extend the wait.
            lastClickTime = System.currentTimeMillis()
        }
    }

    /**
     * Stops all queued work and stores a fixed boolean preference each time the dialog is
     * dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Drops the pending debounced reload and the delayed loadFilters from setupDialog, so
        // neither runs after dismissal.
        handler?.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
        SharedPrefsManager.getInstance().putBoolean("IS_FIRST_FILTER1234", true)
    }

    /**
     * Builds the content, toolbar and list, and wires binding and clicks. Filter loading is
     * scheduled for 500 ms later.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Captured before any new filters load, from whatever categoryFilters holds when the
        // dialog is set up.
        initiallySelected = hasSelectedFilters()
        filterChanged = false


        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.product_filter2_layout_v2, null, false)
        contentRoot = binding.root

        // Setup dialog window
        val window = dialog.window
        // Window features must be requested before content is attached, so this comes before
        // attachContent.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Initialize dialog view with configuration
        attachContent(contentRoot, dialog)

        // Configure toolbar and UI elements
        sddsNavToolbar.setIvBackVisibility(View.GONE)
        setToolbarTitle(getString(R.string.filter_dialog_title))
        setLeftImage(R.drawable.icon24_x) { this.dismiss() }
        setRightButton(getString(R.string.filter_reset_action)) { resetFilters() }

        //set height
        var height = DisplayUtils2.getScreenHeight(context).toDouble()
        height *= 0.8
        setPeekHeight2(height.toInt())
        setBehaviorState(BottomSheetBehavior.STATE_EXPANDED)

        (binding.layout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // 80 dp minus the status bar height minus the nav bar height above 16 dp. At density 1
            // with a 24 px status bar and 48 px nav bar, this is 80 - 24 - 32 = 24 px.
            it.bottomMargin = DisplayUtils2.dipToPx(context, 80f) - DisplayUtils2.getStatusBarHeight(context) - (DisplayUtils2.getNavigationBarHeight(context) - DisplayUtils2.dipToPx(context, 16f))
            // bottomMargin for bottom navigation bar and 16dp margin bottom
        }

        loadingView = binding.loading

        // Layout manager that ignores layout errors
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(activity) {
            // Swallows every exception from child layout, so a bad layout pass leaves the list
            // partly drawn instead of crashing.
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (ignored: Exception) {
                    // Layout errors are ignored
                }
            }
        }

        // Configure RecyclerView
        binding.filterView.setNestedScrollingEnabled(false)
        binding.filterView.setLayoutManager(linearLayoutManager)

        // Setup adapter
        filterAdapter = FilterAdapter(activity, binding.filterView, this)
        binding.filterView.setAdapter(filterAdapter)

        // Setup apply button
        applyButton = contentRoot?.findViewById(ViewIds11.btnApplyFilter)

        // The product list is told the dialog is showing and filters load after 500 ms. This call
        // is cancelled if the dialog is dismissed before then.
        handler?.postDelayed({
            productListFragment?.setFilterDialogShowing(true)
            filterPresenter?.loadFilters(currentShopId)
        }, 500L)

        binding.setViewModel(filterPresenter)
        binding.setViewClickListener(this)
        // Shows the product list's pageNumber on the apply button as the initial count.
        updateApplyCount(productListFragment?.pageNumber)
    }

    /**
     * Cuts a string into pieces of at most maxLength characters. For example 250 characters give
     * 100, 100 and 50, exactly 100 give one piece, and null or empty gives an empty list.
     */
    fun splitByMaxLength(string: String?, maxLength: Int = 100): List<String> {
        var remaining = string ?: ""
        val result = ArrayList<String>()
        // A strict comparison, so a string of exactly maxLength goes to the remainder branch as
        // one piece.
        while (remaining.length > maxLength) {
            result.add(remaining.take(maxLength))
            remaining = remaining.removeRange(0, maxLength)
        }
        if (remaining.isNotEmpty()) {
            result.add(remaining)
        }
        return result
    }

    companion object {

        /**
         * Sets the fields the dialog needs, then builds the view model with the given search
         * filter as both current and applied, and the basic filter as the original. Loading
         * filters by search starts right away.
         */
        fun create(
            sendoFilter: SendoFilter?,
            basicSendoFilter: SendoFilter?,
            productListFragment: ProductListFragment
        ): ProductFilterDialogFragment {
            val fragment = ProductFilterDialogFragment()
            fragment.selectedFilter = sendoFilter
            fragment.basicFilter = basicSendoFilter
            fragment.productListFragment = productListFragment
            // The shop id is read from the query map under the shop id key and may be null.
            fragment.currentShopId = sendoFilter?.queryMap?.get(FilterKeys.shopIdKey())

            // The category id is only logged; when several ids are listed, only the first is kept,
            // so "12,34" logs 12.
            if (sendoFilter?.queryMap?.get(FilterKeys.CATEGORY_ID_KEY) != null) {
                var cateId = sendoFilter.queryMap[FilterKeys.CATEGORY_ID_KEY] as String?
                if (cateId?.contains(",") == true) {
                    cateId = cateId.substring(0, cateId.indexOf(","))
                }
                Logger.d("ProductFilterDialogFragment", "cate Id for filter : $cateId")
            }

            // Assigned after the fields above, so the view model is built after the source filters
            // and shop id are set.
            fragment.filterPresenter = ProductFilterViewModel(fragment)
            fragment.filterPresenter?.setSearchFilter(fragment.selectedFilter)
            fragment.filterPresenter?.setOriginalFilter(fragment.basicFilter)

            fragment.filterPresenter?.setAppliedFilter(fragment.selectedFilter)
            // Started here, before the dialog exists; setupDialog later calls loadFilters with the
            // same shop id.
            fragment.filterPresenter?.loadFiltersBySearch(fragment.currentShopId)
            return fragment
        }
    }
}
