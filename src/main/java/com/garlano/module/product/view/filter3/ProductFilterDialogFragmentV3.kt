/*
 * Shows product filters in a bottom sheet, lets the user pick options and hands the chosen
 * SendoFilter to a callback. create() builds the fragment and a FilterViewModel that starts with
 * the incoming filter as its current, original and applied filter. setupDialog inflates and sizes
 * the sheet, then loads the filter groups after a short delay. Each option change is written into
 * the view model as a query parameter, and a product reload follows after a debounce. Apply passes
 * the view model's filter to the callback, while any other dismissal rolls the filter list and
 * view model back to the last applied state.
 */
package com.garlano.module.product.view.filter3

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garlano.R
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.model.FilterItem
import com.garlano.sdds_component.sddsComponent.SddsBottomSheetDialog
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.ui.customview.Loading
import unnamed.ApiServiceFactory as ApiService
import unnamed.AppConfig
import unnamed.AppConfig2.ListConfig.FilterTypes
import unnamed.AppConfig3
import unnamed.FilterKeys
import androidx.databinding.DataBindingUtil
import unnamed.CrashReporter
import unnamed.DisplayUtils2
import unnamed.FilterAdapter2
import unnamed.FilterViewModel
import unnamed.KeyboardHelper as KeyboardUtils
import unnamed.ListUtils
import unnamed.Logger
import unnamed.PriceFormatter
import unnamed.ProductFilterLayoutV3Binding
import unnamed.SharedPrefsManager
import unnamed.StringUtils
import unnamed.ViewClickListener
import unnamed.ViewIds11

class ProductFilterDialogFragmentV3 : SddsBottomSheetDialog(), FilterViewItemV3.OnFilterChangedListener,ViewClickListener {
    companion object{
        /**
         * Builds a ready-to-show dialog from the incoming filter; the category id keeps only the
         * part before the first comma, so "12,34" becomes "12".
         */
        fun create(
            filter: SendoFilter?,
            cacheKey: String?,
            preselected: Boolean,
            onApplyFilter: (SendoFilter) -> Unit
        ): ProductFilterDialogFragmentV3 {

            val instance =
                ProductFilterDialogFragmentV3()
            instance.currentFilter = filter
            instance.onApplyFilter = onApplyFilter
            instance.cacheKey = cacheKey
            instance.preselected = preselected
            instance.categoryPath =
                filter?.queryMap?.get(FilterKeys.categoryPathKey())
            filter?.queryMap?.get(FilterKeys.CATEGORY_ID_KEY)?.let {
                instance.cateId = it
                if (instance.cateId.contains(",")) {
                    instance.cateId = instance.cateId.substring(0, instance.cateId.indexOf(","))
                }
                Logger.logInfo(
                    "ProductFilterDialogFragment",
                    "cate Id for filter : ${instance.cateId}"
                )
            }
            // All three view-model filters point at the same SendoFilter object, not at copies.
            instance.filterManager = FilterViewModel(instance)
            instance.filterManager?.currentFilter = instance.currentFilter
            instance.filterManager?.originalFilter = instance.currentFilter
            instance.filterManager?.appliedFilter = instance.currentFilter
            return instance
        }
    }

    lateinit var onApplyFilter: (SendoFilter) -> Unit


    private lateinit var binding: ProductFilterLayoutV3Binding

    var cacheKey: String? = ""
    private var lastClickTime: Long = 0
    /**
     * Set once the user changes or resets something; decides whether the apply button applies or
     * just closes.
     */
    private var dirty = false
    private var filterManager: FilterViewModel? = null
    /**
     * Counts as a selection when the apply button's enabled state is worked out, even if no option
     * in the list is selected.
     */
    private var hasActiveFilter = false
    /**
     * Set only on a successful apply, so the following restoreFilters keeps the user's changes
     * instead of rolling them back.
     */
    private var applied = false
    var cateId = ""
    private var currentFilters: MutableList<Filter>? = mutableListOf()
    private var previousFilters: MutableList<Filter>? = mutableListOf()
    /**
     * Copies of the list taken in refreshFilters; restoreFilters rebuilds currentFilters from them
     * when the dialog closes without applying.
     */
    private var backupFilters: MutableList<Filter>? = mutableListOf()
    var loadingView: Loading? = null
        private set
    private var applyButton: SddsBtnWide? = null
    private var currentFilter: SendoFilter? = null
    private var firstLoad = true
    private var preselected = false
    private var viewCreated = false

    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var pendingUpdate: Runnable? = null
    var categoryPath: String? = null
    /**
     * Readable label per filter key, for example "price" or an option's search key, updated in
     * onFilterChanged and cleared on reset.
     */
    val selectedValues = HashMap<String?, String?>()

    override fun setupDialog(dialog: Dialog, style: Int) {
        loadData()
    }
    fun loadData() {
        // On the first build of a preselected dialog the filter counts as active without checking
        // options; on later builds the option list decides.
        hasActiveFilter = if (preselected && !viewCreated)  true else hasSelectedFilter()
        dirty = false
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.product_filter_layout_v3,
            null,
            false
        ) as ProductFilterLayoutV3Binding

        rootView = binding.root
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        dialog?.let { attachContent(rootView, it) }
        sddsNavToolbar.setIvBackVisibility(View.GONE)
        setToolbarTitle(getString(R.string.filter_dialog_title))
        setLeftImage(R.drawable.icon24_x, {
            dismiss()
        })
        setRightButton(getString(R.string.filter_reset_action), {
            resetFilters()
        })

        // dialog takes 80% of the screen height
        val height = DisplayUtils2.getScreenHeight(context).toDouble() * 0.8
        // Peek height is 80% of the screen, for example 1600 px high gives a peek of 1280 px.
        setPeekHeight2((height).toInt())

        setBehaviorState(BottomSheetBehavior.STATE_EXPANDED)

        // adjust bottom margin of the apply button
        val lp = binding.bottomLayout.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            // Worked example: if the four measurements return 240, 168, 72 and 48 px, h is 72 and
            // the margin is 72 - (72 - 48) = 48 px.
            val h = DisplayUtils2.dipToPx(context, 80f) - DisplayUtils2.getActionBarHeight(context)
            val s = DisplayUtils2.getStatusBarHeight(context)
            lp.bottomMargin = h - (s - DisplayUtils2.dipToPx(context, 16f))
        }

        loadingView = binding.loadingView
        val activity: FragmentActivity? = activity
        // Any exception raised while laying out the rows is swallowed, so a bad layout pass leaves
        // the list as it was instead of crashing the dialog.
        val linearLayoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // exceptions thrown while laying out children are ignored
                }
            }
        }

        binding.rvFilterList.isNestedScrollingEnabled = false
        binding.rvFilterList.layoutManager = linearLayoutManager
        filterAdapter = FilterAdapter2(activity, binding.rvFilterList, this)
        binding.rvFilterList.adapter = filterAdapter
        applyButton = rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)

        // Filter loading waits 500 ms after the sheet is built; onDestroyView removes this
        // callback if the view goes away first.
        handler?.postDelayed({
            loadFilters()
        }, 500)
        binding.listener = this
        // Set at the end so the delayed loadFilters sees true; with an empty list it still
        // fetches, and with a kept list it reuses it.
        viewCreated = true
    }

    private fun loadFilters() {
        // Fetches from the view model when there is no list yet; otherwise the kept list is shown
        // again and the spinner is hidden.
        if (!viewCreated || (currentFilters?.size ?: 0) <= 0) {
            filterManager?.fetchFilters(categoryPath, cateId = cateId)
        } else {
            refreshFilters(currentFilters)
            loadingView?.visibility = View.GONE
        }
    }

    /**
     * Resets the view model's current filter to a copy of the original and clears every selection
     * in the list. Only if something was actually selected does it mark the dialog dirty, drop
     * labels, strip the query to the category path and reload products.
     */
    private fun resetFilters() {
        filterManager?.originalFilter?.addAll(filterManager?.currentFilter?.getExtraParams())
        filterManager?.currentFilter = filterManager?.originalFilter?.copy()

        filterManager?.clearAllFilters()

        var hasActived = false
        for (filter: Filter in currentFilters.orEmpty()) {
            // filter price
            if (FilterTypes.rangeType == filter.type) {
                if (filter.extras?.isNotEmpty() == true) hasActived = true
                filter.extras?.clear()
                filterAdapter?.resetRangeFilter()
            }
            filter.values?.forEach { option: FilterItem? ->
                // if selected, reset the option
                if (option?.isSelected == true) {
                    hasActived = true
                    option.isSelected = false
                }
            }

        }
        if (hasActived) {
            selectedValues.clear()
            dirty = true
            keepCategoryPath()
            // Reloads with isLoadMore = true, and only after the query has been cut down to the
            // category path.
            filterManager?.loadProducts(isLoadMore = true)
        }
    }

    /**
     * Empties the current query map except for "category_path"; {category_path=a, color=red}
     * becomes {category_path=a}, and a map without that key ends up empty.
     */
    private fun keepCategoryPath() {
        val existingQueryMap = filterManager?.currentFilter?.queryMap

        if (existingQueryMap != null) {

            // temp backup category param.
            val backupQueryMap = LinkedHashMap<String, String>()
            for ((key, value) in existingQueryMap) {
                if (key == "category_path") {
                    backupQueryMap[key] = value
                }
            }

            val backup = if (backupQueryMap.isNotEmpty()) backupQueryMap else null
            // clear current filter.
            existingQueryMap.clear()

            // restore category param to current filter.
            backup?.let {
                existingQueryMap.putAll(it)
            }
        }
    }

    /**
     * Unselects every option and empties price-range extras, so applyCurrentFilter can then mark
     * selections only from the query map.
     */
    private fun clearSelections() {
        for (filter: Filter in currentFilters.orEmpty()) {

            // filter price
            if (FilterTypes.rangeType == filter.type) {
                filter.extras?.isEmpty()
                filter.extras?.clear()
                filterAdapter?.resetRangeFilter()
            }

            filter.values?.forEach { option: FilterItem? ->
                if (option?.isSelected == true) {
                    option.isSelected = false
                }
            }

        }

    }

    /**
     * Marks options as selected from the current filter's query map, after a full clear.
     * "category_path" is skipped.
     */
    private fun applyCurrentFilter() {
        clearSelections()
        filterManager?.currentFilter = currentFilter?.copy()

        currentFilter?.queryMap?.forEach { it ->
            val key = it.key
            val value = it.value
            if (key != "category_path") {
                // A filter with a search key matches when that key equals the query key; a
                // comma-separated value such as "1,3" selects each option whose optionId is "1" or
                // "3".
                currentFilters?.forEach filter@{ filter ->
                    if (filter.searchKey != "") {
                        if (key == filter.searchKey) {
                            if (value.contains(",")) {
                                val values = value.split(",")
                                if (values.isNotEmpty()) {
                                    filter.values?.forEach { option ->
                                        values.forEach {
                                            if (option?.optionId == it) {
                                                option?.isSelected = true
                                            }
                                        }
                                    }
                                }
                            } else {
                                filter.values?.forEach { option ->
                                    if (option?.optionId == value) {
                                        option?.isSelected = true
                                    }
                                }
                            }
                        }
                    } else {
                        // Filters without a search key are matched option by option: the two price
                        // keys compare against the option's priceMin and priceMax as written
                        // below, and any other key selects the option whose own search key equals
                        // it.
                        filter.values?.forEach { option ->
                            if (AppConfig3.maxPriceKey == key) {
                                if (option?.priceMin == value) {
                                    option?.isSelected = true
                                }
                            } else if (AppConfig3.minPriceKey == key) {
                                if (option?.priceMax == value) {
                                    option?.isSelected = true
                                }
                            } else if (option?.searchKey == key) {
                                option?.isSelected = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the first option of a min/max range filter whose min and max both equal the query's
     * values. The return leaves the whole method after the first match, and nothing happens when
     * the query has no min value.
     */
    private fun selectCategory() {
        val min = currentFilter?.queryMap?.get(AppConfig3.searchKeyMinKey) ?: ""

        val max = currentFilter?.queryMap?.get(AppConfig3.searchKeyMaxKey) ?: ""

        if (min.length > 0) {
            currentFilters?.forEach {
                if (it.searchKeyMin == AppConfig3.searchKeyMinKey) {
                    it.values?.forEach { option ->
                        if (min == option?.min && max == option?.max) {
                            option?.isSelected = true
                            return
                        }

                    }
                }
            }

        }
    }

    /**
     * Disabling also puts back the default button text, and the keyboard is hidden in both
     * branches.
     */
    fun updateApplyButton(enableBtn: Boolean) {
        if (enableBtn) {
            rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.isEnabled = true
            rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setTextStyleDefault(
                Typeface.BOLD
            )
        } else {
            rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.isEnabled = false
            rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)
                ?.setTextStyleDisable(8)
            rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setText(R.string.filter_find_now)

        }
        KeyboardUtils.hideKeyboard(null, activity)
    }

    /**
     * Shows the total in the apply button's label; it does nothing once the fragment is detached,
     * and any failure is sent to the crash reporter instead of being thrown.
     */
    fun updateTotalCount(total: Int?, isReset: Boolean) {
        try {
            if (!isAdded) return
            applyButton?.text = String.format(getString(R.string.filter_apply), PriceFormatter.formatNumberString(total.toString()))
        } catch (e: Throwable) {
            CrashReporter.getInstance().recordException(e)
        }
    }

    /**
     * Takes a new filter list and re-marks selections from the current query. It then rebuilds the
     * backup from copies (null copies are skipped) and pushes the list to the adapter.
     */
    fun refreshFilters(filters: MutableList<Filter>?, dirtyFilter: Boolean = false) {
        if (currentFilters != null || currentFilters?.isNotEmpty() == true) {
            currentFilters = filters
            applyCurrentFilter()
            selectCategory()
            backupFilters?.clear()
            currentFilters.orEmpty().forEach { filter -> filter.copy()?.let { backupFilters?.add(it) } }
            // A query holding only one entry, such as the category path alone, does not start a
            // product load.
            if (currentFilter?.queryMap?.size ?: 0 > 1) {
                filterManager?.loadProducts()
            }
            filterAdapter?.setFilters(currentFilters)

            if (!dirty) {
                // The default label comes back only while the user has not changed anything, so a
                // count shown after an edit is kept.
                rootView?.findViewById<SddsBtnWide>(ViewIds11.btnApplyFilter)?.setText(context?.getString(R.string.filter_find_now)
                    ?: "")
            }

            updateApplyButton(hasSelectedFilter() || dirtyFilter || hasActiveFilter || dirty)
        }
    }

    /**
     * True at the first filter that is flagged as selected, a range filter with extras, or any
     * selected option; an empty or null list gives false.
     */
    private fun hasSelectedFilter(): Boolean {
        currentFilters.orEmpty().forEach { filter ->
            if (filter.selected) {
                return true
            }

            if (filter.type == FilterTypes.rangeType && filter.extras?.isNotEmpty() == true) {
                return true
            }

            val values = filter.values
            if (values != null) {
                for (option in values) {
                    if (option?.isSelected == true) return true
                }
            }

        }
        return false
    }

    private var filterAdapter: FilterAdapter2? = null

    /**
     * Every change marks the dialog dirty and restarts a 500 ms timer, so several taps within that
     * window lead to one product reload. A null filter still restarts the timer but changes no
     * parameters.
     */
    override fun onFilterChanged(filter: Filter?) {
        dirty = true
        pendingUpdate?.let { handler?.removeCallbacks(it) }
        pendingUpdate = Runnable { refreshProducts() }
        handler?.postDelayed(pendingUpdate!!, 500)
        filter ?: return
        if (FilterTypes.normalType == filter.type) {
            // Grouped options share one query key whose value is the joined names; the label
            // stores the joined ids and names as "ids,names".
            if (filter.searchKey != "") {
                val values =
                    filterManager?.joinSelectedNames(filter.values)
                putFilterValue(filter.searchKey, values)
                selectedValues.remove(filter.searchKey)
                selectedValues.put(
                    filter.searchKey,
                    filterManager?.joinSelectedIds(filter.values)?.let { "$it,$values" }
                )
            } else filter.values?.forEach { option ->
                if (option?.isSelected == true) {
                    putFilterValue(option.searchKey, option.optionId)
                    selectedValues[option.searchKey] =
                        if (option.optionName != null) "${option.optionName},${option.optionId}" else null
                } else {
                    clearFilterValue(option?.searchKey)
                    selectedValues.remove(option?.searchKey)
                }
            }


        } else if (FilterTypes.rangeType == filter.type) {
            selectedValues.remove("price")
            // A price range wipes every view-model parameter before writing the range extras, so
            // other selections are dropped from the view model's query.
            filterManager?.clearAllFilters()
            filterManager?.updateFilters(filter.extras)
            selectedValues["price"] =
                "${filter.getEndTime()}K - ${filter.getStartTime()}K"
        } else if (FilterTypes.rangeRatingType == filter.type) {
            // Rating ranges clear both bounds first, then take the first selected option's min and
            // max, so at most one option is applied.
            selectedValues.remove(filter.key)
            clearFilterValue(filter.searchKeyMin)
            clearFilterValue(filter.searchKeyMax)
            filter.values?.find { it?.isSelected == true }?.let { it ->
                putFilterValue(filter.searchKeyMin, it.min)
                putFilterValue(filter.searchKeyMax, it.max)
                selectedValues[filter.key] = it.optionName
            }
        }
        updateApplyButton(
            hasSelectedFilter() || hasActiveFilter || dirty
        )
    }

    /**
     * Both dismiss paths roll back first, so closing without applying loses any unapplied edits.
     */
    override fun dismiss() {
        restoreFilters()
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        restoreFilters()
        super.dismissAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        val min_delay: Long = AppConfig.CLICK_INTERVAL
        // Clicks that arrive within AppConfig.CLICK_INTERVAL of the previous handled click are
        // ignored.
        if (System.currentTimeMillis() - lastClickTime > min_delay) {
            val id = v?.id
            when {
                R.id.btnApplyFilter == id -> {
                    if (dirty) applyFilter() else dismissAllowingStateLoss()
                }

            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sets this preference flag to true on every dismissal, whether or not a filter was
        // applied.
        SharedPrefsManager.getInstance().putBoolean(
            "IS_FIRST_FILTER1234",
            true
        )
    }

    /**
     * Does nothing when the view model has no current filter. When the price check fails, a
     * centered red toast is shown and the dialog stays open.
     */
    private fun applyFilter() {
        filterManager?.currentFilter?.let {
            if (getMinPrice() > 0 && getMinPrice() < getMaxPrice() && context != null) {
                val toast = Toast.makeText(
                    context,
                    R.string.require_max_price_greater_min_price,
                    Toast.LENGTH_SHORT
                )
                toast.view?.setBackgroundColor(
                    context?.let {
                        ContextCompat.getColor(
                            it, R.color.color_red_50
                        )
                    } ?: Color.TRANSPARENT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                return
            }

            // The applied flag must be set before dismissAllowingStateLoss, because that call runs
            // restoreFilters, which would otherwise undo the selections.
            filterManager?.appliedFilter = it
            currentFilter = it
            onApplyFilter.invoke(it)
            applied = true
            dismissAllowingStateLoss()
        }

    }

    /**
     * Unless the last close came from an apply, puts back the backup option list and resets the
     * view model to a copy of the last applied filter. The flag is then cleared for the next
     * close.
     */
    private fun restoreFilters() {
        if (!applied) {
            currentFilters?.clear()
            backupFilters?.let { currentFilters?.addAll(it) }
            filterManager?.currentFilter = currentFilter?.copy()
        }
        applied = false
    }

    /**
     * Reads the parameter as a whole number and divides by 1000, so "250000" gives 250. A missing
     * or empty value gives 0, and text that is not a number throws NumberFormatException.
     */
    private fun getMinPrice(): Long {
        val minPrice = filterManager?.currentFilter?.getParam(AppConfig3.minPriceKey)
        if (StringUtils.isNotEmpty(minPrice)) {
            return (minPrice ?: "0").toLong() / 1000
        }

        return 0L
    }

    private fun getMaxPrice(): Long {
        val maxPrice = filterManager?.currentFilter?.getParam(AppConfig3.maxPriceKey)
        if (StringUtils.isNotEmpty(maxPrice)) {
            return (maxPrice ?: "0").toLong() / 1000
        }

        return 0L
    }

    private fun refreshProducts() {
        filterManager?.loadProducts()
    }

    override fun onDestroyView() {
        // Removes the delayed filter load and any pending product reload so neither runs after the
        // view is destroyed.
        handler?.removeCallbacksAndMessages(null)
        pendingUpdate = null
        super.onDestroyView()
    }

    fun clearFilterValue(key: String?) {
        filterManager?.removeFilterKey(key)
    }

    fun putFilterValue(key: String?, value: String?) {
        filterManager?.updateFilter(key, value)
    }


    /**
     * Measures entries in kilobytes, so the cache limit is a size in KB and not a count of
     * bitmaps.
     */
    class BitmapCache(size: Int) : LruCache<String, Bitmap>(size) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            return bitmap.byteCount / 1024
        }
    }

    private val maxMemoryKb = (Runtime.getRuntime()
        .maxMemory() / 1024).toInt()

    // cache size is derived from the max heap size
    private val cacheSize = maxMemoryKb / 512

    private val bitmapCache = BitmapCache(cacheSize)
    private val filterList = ArrayList<Filter>()
    private val tokens = ArrayList<String>()
    private var tag: String="";
    private val apiService = ApiService.getInstance()
}
