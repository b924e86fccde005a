/*
 * Runs the product filter dialog: a list of filters, a drop-down category menu, and Apply, Cancel
 * and Close buttons, all driven through filterPresenter. Selecting a filter writes its value into
 * the presenter's saved filter and starts a delayed product reload. Applying copies the saved
 * filter into the applied one and snapshots the filter list into savedFilters. Every dismissal
 * path sets the presenter back to the applied filter and rebuilds the working list from that
 * snapshot, so edits that were never applied are dropped. Opening the category menu swaps in a
 * blurred picture of the dialog, which is kept in a small LRU cache.
 */
package com.garlano.module.product.view.filter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.LruCache
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.core.models.SendoFilter
import com.garlano.model.Filter
import com.garlano.module.product.view.ProductListFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.FlowLayout
import com.garlano.ui.customview.SendoTextView
import unnamed.AppConfig2
import unnamed.AppConfig2.ListConfig.FilterTypes
import unnamed.AppConfig3
import androidx.databinding.DataBindingUtil
import unnamed.BitmapBlurHelper
import unnamed.CategoryAdapter
import unnamed.CrashReporter
import unnamed.DisplayUtils2
import unnamed.FilterAdapter
import unnamed.ListUtils
import unnamed.Logger4
import unnamed.PriceFormatter
import unnamed.ProductFilterLayoutBinding
import unnamed.ProductFilterViewModel2
import unnamed.StringUtils2
import unnamed.ViewClickListener
import unnamed.ViewIds11

class ProductFilterDialogFragment : DialogFragment(), FilterViewItem.FilterSelectListener,
    ViewClickListener {
    private var filterAdapter: FilterAdapter? = null
    private var categoryButton: View? = null
    private var chosenCategoryWrapper: FlowLayout? = null
    private var countText: SendoTextView? = null
    private var categoryText: TextView? = null
    private var collapseIcon: ImageView? = null
    private var scrollView: NestedScrollView? = null
    private var blurLayer: View? = null
    private var emptyView: EmptyView? = null
    private var rootView: View? = null
    /**
     * Timestamp of the last click that onClick handled; clicks that arrive within
     * AppConfig2.delayMillis of it are dropped.
     */
    private var lastClickTime: Long = 0
    private var uiHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Holds the one pending delayed reload; each new selection replaces it, and onDestroy cancels
     * it.
     */
    private var pendingUpdate: Runnable? = null
    var filterPresenter: ProductFilterViewModel2? = null
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Working filter list whose Filter objects the adapter edits; updateFilters adopts a new list
     * only while this one is null or empty.
     */
    private var filters: MutableList<Filter>? = ArrayList<Filter>()
    /**
     * Copies of the filters as they were at the first load or the last successful apply; dismiss
     * and dismissAllowingStateLoss rebuild filters from these copies.
     */
    private val savedFilters: ArrayList<Filter> = ArrayList<Filter>()
    var productListFragment: ProductListFragment? = null
    var filterKey: String? = null
    var categoryListener: CategoryAdapter.Listener? = null
    private val keys: ArrayList<String> = ArrayList<String>()
    private val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    /**
     * The cache budget is 1/512 of the max heap, in KB; a 256 MB heap gives 262144 KB, so the
     * budget is 512 KB.
     */
    private val cacheSize = maxMemoryKb / 512
    /**
     * Under LruCache rules, a bitmap bigger than the whole budget is evicted as soon as it is put,
     * so expandCategory blurs the view again on its next call.
     */
    private val bitmapCache: BitmapCache = BitmapCache(cacheSize)

    /**
     * Tạo menu drop down category
     */
    @SuppressLint("InflateParams")
    fun createCategoryPopup(categories: List<Filter>?): PopupWindow {
        // Builds a new popup on each call and leaves showing it to the caller; findFilterByKey
        // picks which filter in the list feeds the CategoryAdapter.
        val filter = filterPresenter?.findFilterByKey(categories)
        val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val categoryPopup = layoutInflater.inflate(R.layout.filter_category_popup, null)
        val mCategoryMenu = PopupWindow()
        mCategoryMenu.isFocusable = true
        mCategoryMenu.setBackgroundDrawable(BitmapDrawable(resources, ""))
        // Matches the width of the category button it drops from.
        mCategoryMenu.width = getPopupWidth()
        // For example, a 1920 px screen gives a 1280 px popup.
        mCategoryMenu.height = DisplayUtils2.getScreenHeight(activity) * 2 / 3 // 2/3 chiều cao màn hình
        mCategoryMenu.animationStyle = R.style.AlphaAnimation
        // Any dismissal restores the collapsed button look, which undoes expandCategory in
        // onClick.
        mCategoryMenu.setOnDismissListener { collapseCategory() }
        val rvCategories = categoryPopup.findViewById<View>(ViewIds11.rvCategory) as RecyclerView
        rvCategories.isNestedScrollingEnabled = false
        // Any exception thrown while laying out the children is swallowed, so a bad layout pass
        // leaves the list as it is instead of crashing.
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout errors are ignored
                }
            }
        }
        rvCategories.layoutManager = layoutManager
        val mAdapter = CategoryAdapter(filter, categoryListener)
        rvCategories.adapter = mAdapter
        mCategoryMenu.contentView = categoryPopup
        val btnConfirm = categoryPopup.findViewById<View>(ViewIds11.llButtonProductCategory) as LinearLayout
        // Both the confirm button and a tap on the popup's root view close the menu, which in turn
        // triggers collapseCategory.
        btnConfirm.setOnClickListener { mCategoryMenu.dismiss() }
        categoryPopup.rootView.setOnClickListener { mCategoryMenu.dismiss() }
        return mCategoryMenu
    }

    /**
     * Returns the button's measured width, which is 0 until the button is measured. Without the
     * button it falls back to screen width minus 60 dp; a 1080 px screen at density 3 gives 1080 -
     * 180 = 900.
     */
    fun getPopupWidth(): Int {
        return if (categoryButton != null) {
            categoryButton!!.measuredWidth
        } else DisplayUtils2.getScreenWidth(activity) - DisplayUtils2
            .dpToPxFloat(activity, 60f).toInt()
    }

    /**
     * Only the first non-empty list is adopted and snapshotted, and that adoption also reloads
     * products. Every call then hands the adapter a new list holding the same Filter objects, so
     * selections made in the adapter change the entries of filters.
     */
    fun updateFilters(categories: MutableList<Filter>?) {
        if (filters == null || filters!!.isEmpty()) {
            filters = categories
            savedFilters.clear()
            for (filter in filters ?: ArrayList()) {
                // Filters whose copy() returns null are left out of the snapshot.
                filter.copy()?.let { savedFilters.add(it) }
            }
            productListFragment?.reloadProducts()
        }
        val copyFilters = ArrayList<Filter>()
        copyFilters.addAll(filters ?: ArrayList())
        filterAdapter?.setFilters(copyFilters)
    }

    /**
     * On filter selected
     */
    override fun onFilterSelected(filter: Filter?) {
        // Loại bỏ tất cả update
        pendingUpdate?.let { uiHandler?.removeCallbacks(it) }
        // Delays the reload so that a burst of selections triggers one load; selections at 0, 200
        // and 400 ms give a single loadProducts at about 900 ms. This happens even when filter is
        // null.
        pendingUpdate = Runnable {
            Logger4.logVerbose("updateFilter", "updateFilter")
            filterPresenter?.loadProducts()
        }
        pendingUpdate?.let { uiHandler?.postDelayed(it, 500L) }

        if (filter == null) {
            return
        }
        if (filter.type == FilterTypes.switchType) {
            // switchTypeFilter
            if (filter.selected) {
                if (filter.key?.isNotEmpty() == true) {
                    var resultKeys: Array<String>? = null
                    if (filter.key != null) {
                        // Kotlin's split keeps trailing empty pieces; the reverse scan below
                        // removes them, so only a non-empty value counts as a second piece.
                        val keyPieces = Regex("=").split(filter.key as CharSequence, 0)

                        // Hỗ trợ các giá trị = rỗng
                        if (keyPieces != null) {
                            var filteredList = emptyList<String>()
                            if (!keyPieces.isEmpty()) {
                                val li = keyPieces.listIterator(keyPieces.size)

                                // Iterate in reverse.
                                var foundVal = false
                                // After the loop, nextIndex is the index of the last non-empty
                                // piece. For "a=b" that is 1, so the result is [a, b]; for "a=" it
                                // is 0, so the result is [a].
                                while (li.hasPrevious()) {
                                    if (li.previous().isNotEmpty()) {
                                        foundVal = true
                                        break
                                    }
                                }
                                if (foundVal) {
                                    filteredList = keyPieces.take(li.nextIndex() + 1)
                                }
                            }
                            resultKeys = filteredList.toTypedArray()
                        }
                    }
                    // The text after the first '=' becomes the value, and "1" is used when there
                    // is none. "a=b" gives b, while "a=" and "a" give 1.
                    if (resultKeys != null && resultKeys.size > 1) {
                        applyFilterValue(filter.searchKey, resultKeys[1])
                    } else {
                        applyFilterValue(filter.searchKey, "1")
                    }
                } else {
                    applyFilterValue(filter.searchKey, "1")
                }
            } else {
                // Turning a switch off removes its parameter completely instead of writing a
                // value.
                clearFilterValue(filter.searchKey)
            }
        } else if (filter.type == FilterTypes.defaultTerm) {
            // For this filter type, as for the color and brand types below, the parameter value is
            // whatever joinSelectedItems builds from the selected values.
            applyFilterValue(
                filter.searchKey,
                filterPresenter?.joinSelectedItems(filter.values)
            )
        } else if (filter.type == FilterTypes.colorTerm) {
            applyFilterValue(
                filter.searchKey, filterPresenter?.joinSelectedItems(filter.values)
            )
        } else if (filter.type == FilterTypes.brandTerm) {
            applyFilterValue(
                filter.searchKey, filterPresenter?.joinSelectedItems(filter.values)
            )
        } else if (filter.type == FilterTypes.rangeTerm) {
            // Range filters call resetFilters and then push every pair in extras. Other filter
            // types only get the delayed reload.
            filterPresenter?.resetFilters()
            filterPresenter?.applyParams(filter.extras)
        }
    }

    /**
     * A price-range error stops the method early, before the applied filter, the snapshot or the
     * product list changes, and before the reload.
     */
    fun applyFilter() {
        if (productListFragment != null && productListFragment!!.isRefreshingList) {
            // Marks the request with the refresh parameter only while the product list is
            // refreshing, and removes any marker left from an earlier apply.
            filterPresenter?.savedFilter?.setParam(AppConfig3.refreshParam(), "1")
        } else {
            filterPresenter?.savedFilter?.removeParam(AppConfig3.refreshParam())
        }
        val savedFilter = filterPresenter?.savedFilter
        if (savedFilter != null) {
            // Both prices are in thousands, and a max of 0 means no max. For example, min 500000
            // and max 200000 give 200 < 500, so the apply is rejected.
            if (getMaxPrice() > 0 && getMaxPrice() < getMinPrice()) {
                Toast.makeText(context, R.string.require_max_price_greater_min_price, Toast.LENGTH_SHORT).show()
                return
            }
            filterPresenter?.appliedFilter = savedFilter
            savedFilters.clear()
            for (filter in filters ?: arrayListOf()) {
                filter.copy()?.let { savedFilters.add(it) }
            }
            // When there is no saved filter, the list is not updated, but products are still
            // reloaded below.
            productListFragment?.updateProductList(savedFilter)
        }
        productListFragment?.reloadProducts()
    }

    /**
     * Returns 0 for a missing or non-numeric value. Integer division means "999" gives 0, so a max
     * below 1000 never fails the min/max check.
     */
    fun getMaxPrice(): Long {
        val maxPriceString = filterPresenter?.savedFilter?.getParam(AppConfig3.PARAM_MAX_PRICE)
        return if (StringUtils2.isNumeric(maxPriceString)) {
            (maxPriceString ?: "0").toLong() / 1000
        } else 0
    }

    fun getMinPrice(): Long {
        val minPriceString = filterPresenter?.savedFilter?.getParam(AppConfig3.PARAM_MIN_PRICE)
        return if (StringUtils2.isNumeric(minPriceString)) {
            (minPriceString ?: "0").toLong() / 1000
        } else 0
    }

    /**
     * Reverts to the last applied state, then refills the existing filters list with fresh copies,
     * so savedFilters keeps its own objects for later restores.
     */
    override fun dismiss() {
        if (filterPresenter != null) {
            filterPresenter!!.setFilter(filterPresenter!!.appliedFilter)
            filters?.clear()
            for (filter in savedFilters) {
                filter.copy()?.let { filters?.add(it) }
            }
        }
        super.dismiss()
    }

    /**
     * Uses the same revert as dismiss; the close button, the back key and a successful apply all
     * reach this path.
     */
    override fun dismissAllowingStateLoss() {
        if (filterPresenter != null) {
            filterPresenter!!.setFilter(filterPresenter!!.appliedFilter)
            filters?.clear()
            for (filter in savedFilters) {
                filter.copy()?.let { filters?.add(it) }
            }
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Hiển thị số lượng sản phẩm
     */
    fun showFilterCount(itemNum: Int?) {
        try {
            // Skipped while the fragment is detached or before onCreateView binds countText; any
            // failure during formatting is reported rather than thrown.
            if (isAdded && countText != null) {
                // The formatted text is parsed as HTML. A null count reaches the formatter as the
                // text "null".
                countText!!.text = Html.fromHtml(
                    String.format(
                        getString(R.string.filter_count),
                        PriceFormatter.formatNumberString(itemNum.toString())
                    )
                )
            }
        } catch (ex: Throwable) {
            CrashReporter.getInstance().report(ex)
        }
    }

    /**
     * If there is no activity, the text color falls back to 0, which is fully transparent in ARGB.
     */
    fun collapseCategory() {
        if (categoryText != null) {
            categoryText!!.setTextColor(
                if (activity != null) ContextCompat.getColor(
                    activity!!,
                    R.color.black
                ) else 0
            )
        }
        collapseIcon?.setImageResource(R.drawable.ic_order_view_more)
        if (categoryButton != null) categoryButton!!.setBackgroundResource(R.drawable.ripple_effect_btn_add_to_card)
        // The blur layer and the gray overlay are hidden only when the layer is visible, so the
        // hide animation never plays on a layer that is already hidden.
        if (blurLayer != null && blurLayer!!.visibility == View.VISIBLE) {
            blurLayer!!.startAnimation(
                AnimationUtils.loadAnimation(
                    activity, R.anim.alpha_hide
                )
            )
            blurLayer!!.visibility = View.GONE
            rootView?.findViewById<View>(ViewIds11.vGrayOverlay)?.visibility = View.GONE
        }
    }

    /**
     * Does the reverse of collapseCategory: white text, the open icon and the red background, with
     * the blur layer and gray overlay shown on top.
     */
    fun expandCategory() {
        if (categoryText != null) {
            categoryText!!.setTextColor(
                if (activity != null) ContextCompat.getColor(
                    activity!!,
                    R.color.white
                ) else 0
            )
        }
        collapseIcon?.setImageResource(R.drawable.ic_viewed_more)
        if (categoryButton != null) categoryButton!!.setBackgroundResource(R.drawable.red_button_3)
        if (blurLayer != null) {
            // The blur is made once, from the fragment's view with radius 25, and reused while it
            // stays cached, so it shows the dialog as it looked at that first capture.
            var blurBitmap = bitmapCache["blurImage"]

            if (blurBitmap == null) {
                blurBitmap = BitmapBlurHelper.blurView(view, 25f)
                if (blurBitmap != null) {
                    Logger4.logInfo("ProductFilterDialogFragment", "size of blur => " + blurBitmap.byteCount / 1024)
                    bitmapCache.put("blurImage", blurBitmap)
                }
            }
            // A recycled bitmap cannot be drawn, so the layer keeps its previous background in
            // that case.
            if (blurBitmap != null && !blurBitmap.isRecycled) {
                blurLayer!!.background = BitmapDrawable(resources, blurBitmap)
            }
            blurLayer!!.startAnimation(
                AnimationUtils.loadAnimation(
                    activity, R.anim.alpha_show
                )
            )
            blurLayer!!.visibility = View.VISIBLE
            rootView?.findViewById<View>(ViewIds11.vGrayOverlay)?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // A click inside the delay window is ignored and does not move lastClickTime. Any click
        // outside it, even one with an unmatched id, resets the timer.
        if (System.currentTimeMillis() - lastClickTime > AppConfig2.delayMillis) {
            when (v?.id) {
                R.id.ivBtnClose -> dismissAllowingStateLoss()
                R.id.tvBtnProductFilter -> {
                    applyFilter()
                    // Uses the same price check as applyFilter, so the dialog stays open and shows
                    // the toast when the range is invalid.
                    if (!(getMaxPrice() > 0 && getMaxPrice() < getMinPrice())) {
                        dismissAllowingStateLoss()
                    }
                }
                R.id.tvBtnCancelFilter -> {
                    if (filterPresenter != null) {
                        // Starts again from the default filter but carries over the saved filter's
                        // extra params before making it the presenter's filter.
                        val filter: SendoFilter? = filterPresenter!!.defaultFilter
                        if (filter != null) {
                            val extraParams: Map<String, String>? = filterPresenter!!.savedFilter?.getExtraParams()
                            filter.addAll(extraParams)
                        }
                        filterPresenter!!.setFilter(filterPresenter!!.defaultFilter)
                    }

                    filterPresenter?.resetFilters()

                    // Clear chosen filters
                    filters?.let {
                        // Unselects every filter and value in place, and range filters also lose
                        // their extras, so the adapter's shared Filter objects show the reset.
                        for (filter in it) {
                            if (FilterTypes.rangeTerm == filter.type) {
                                filter.extras.clear()
                            }
                            filter.selected = false
                            filter.values?.forEach {
                                it?.isSelected = false
                            }
                        }
                    }

                    // Reset category
                    filterPresenter?.loadCategories(filterKey)
                    filterAdapter?.hideAllFilters()

                    // Reloads at once instead of through the delayed runnable.
                    filterPresenter?.loadProducts()
                }
                R.id.llBtnProductCategory -> {
                    scrollView?.fullScroll(View.FOCUS_UP)
                    if (filters != null) {
                        // Each tap builds a new popup, so isShowing is always false here. The
                        // negative y offset of the button height places the popup over the button
                        // instead of below it.
                        val categoryPopup: PopupWindow = createCategoryPopup(filters!!)
                        if (!categoryPopup.isShowing) {
                            categoryPopup.showAsDropDown(categoryButton, 0, -(categoryButton?.height ?: 0), 1)
                            expandCategory()
                        }
                    }
                }
            }
            lastClickTime = System.currentTimeMillis()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.product_filter_layout, container, false
        ) as ProductFilterLayoutBinding
        rootView = layoutBinding.root
        // Requested here, before DialogFragment sets the dialog's content, because window features
        // cannot be requested after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        emptyView = layoutBinding.emptyView

        val layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                    // Layout errors are ignored
                }
            }
        }
        layoutBinding.rvFilterList.isNestedScrollingEnabled = false
        layoutBinding.rvFilterList.layoutManager = layoutManager
        filterAdapter = FilterAdapter(activity, layoutBinding.rvFilterList, this)
        layoutBinding.rvFilterList.adapter = filterAdapter
        categoryButton = rootView?.findViewById(R.id.llButtonProductCategory)
        chosenCategoryWrapper = rootView?.findViewById(ViewIds11.vgChosenCategoryWrapper)
        countText = rootView?.findViewById(ViewIds11.txtCountProduct)
        categoryText = rootView?.findViewById(ViewIds11.tvProductCategory)
        collapseIcon = rootView?.findViewById(ViewIds11.ivCollapse)
        scrollView = rootView?.findViewById(ViewIds11.nsvScrollFilter)
        blurLayer = rootView?.findViewById(ViewIds11.vBlurLayer)
        // The presenter must be assigned before the view is created; if it is not, categories are
        // not loaded and the binding gets a null view model.
        filterPresenter?.loadCategories(filterKey)
        layoutBinding.viewModel = filterPresenter
        layoutBinding.clickListener = this
        // The count shown at first comes from the list fragment's pageNumber.
        showFilterCount(productListFragment?.pageNumber)
        return rootView
    }

    override fun onDestroy() {
        // Cancels the presenter's requests and any pending delayed reload, so loadProducts does
        // not run after the fragment is gone.
        filterPresenter?.cancelRequests()
        pendingUpdate?.let { uiHandler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * Thin wrapper over the presenter; the value is written into the presenter's saved filter, not
     * the applied one.
     */
    fun applyFilterValue(filterKey: String?, filterValue: String?) {
        filterPresenter?.updateFilterValue(filterKey, filterValue)
    }

    fun getEmptyView(): EmptyView? {
        return emptyView
    }

    fun clearFilterValue(filterKey: String?) {
        filterPresenter?.removeFilter(filterKey)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses FilterDialog so the back key goes through dismissAllowingStateLoss and its revert.
        return FilterDialog(activity, theme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    fun clearViews() {
        viewCache.clear()
    }

    /**
     * LRU cache for the blurred bitmap, sized in kilobytes through sizeOf below; it lives as long
     * as the fragment, not the view.
     */
    class BitmapCache(size: Int) : LruCache<String, Bitmap>(size) {
        override fun sizeOf(key: String, bitmap: Bitmap): Int {
            // The cache size will be measured in kilobytes rather than
            // number of items.
            return bitmap.byteCount / 1024
        }
    }

    /**
     * Inner class, so onBackPressed can call the fragment's dismissAllowingStateLoss instead of
     * cancelling the dialog directly.
     */
    inner class FilterDialog(activity: FragmentActivity?, theme: Int) : Dialog(activity as Context, theme) {
        override fun onBackPressed() {
            dismissAllowingStateLoss()
        }
    }

    companion object
}
