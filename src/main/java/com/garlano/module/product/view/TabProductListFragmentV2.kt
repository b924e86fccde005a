/*
 * Shows one category's product listing as a two-column staggered grid or a single-column list,
 * with a sort sheet, a full filter dialog and a row of quick-filter chips. onCreate reads the
 * category fields and filter from the arguments, restores any sort and filter the parent
 * ProductListFragmentV2 saved for this catePath, and asks HomeRecommendViewModel for the filters
 * and page 1; observeViewModel then routes replies into onFiltersLoaded and onProductsLoaded.
 * Every filter or sort change funnels through applyFilterFromDialog, which restarts at page 1,
 * resets impression tracking and refetches, while reaching the list end fetches the next page. The
 * sendoFilter field is the shared state that the dialog, chips, sort sheet, pagination and
 * impression models all read or replace, and isLoading gates pagination between a request and its
 * reply.
 */
package com.garlano.module.product.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlano.R
import com.garlano.common.SendoApp
import com.garlano.common.base.BaseSupportListFragment
import com.garlano.core.models.SendoFilter
import com.garlano.core.tracking.model.TrackingImpressionHomeModel
import com.garlano.core.tracking.model.TrackingImpressionListingModel
import com.garlano.core.tracking.model.TrackingItemNewHome
import com.garlano.model.Filter
import com.garlano.model.ListingFilter
import com.garlano.module.home.v2.model.HomeRecommendDataV2
import com.garlano.module.home.v2.model.HomeRecommendItemV2
import com.garlano.module.product.view.filter3.ProductFilterDialogFragmentV3
import com.garlano.module.product2.view.QuickFilterListingBottomSheet
import com.garlano.module.product2.view.SortListingBottomSheet
import com.garlano.sdds_component.sddsComponent.SddsQuickFilterSelectionLabelAndIcon
import unnamed.AnalyticsHub
import unnamed.AppConfig3
import unnamed.TrackingEvents
import unnamed.DeviceInfo2
import unnamed.DeviceUuidFactory
import unnamed.DimensionUtils
import unnamed.AppConfig2
import unnamed.FilterKeys
import unnamed.FilterTrackingSubscriber
import unnamed.TabProductListLayoutFragmentV2Binding
import unnamed.HomeRecommendViewModel
import unnamed.ImpressionViewTracker
import androidx.databinding.DataBindingUtil
import unnamed.Logger4
import unnamed.ProductListAdapter4
import unnamed.SharedPrefsManager
import unnamed.StringUtils2
import unnamed.TrackingHelper
import unnamed.UserSessionCache
import unnamed.UtmTracker
import unnamed.ProductLoadingManager
import unnamed.ProductPostBuilder
import unnamed.doOnGlobalLayout
import unnamed.gone
import unnamed.invisible
import unnamed.visible
import java.util.ArrayList
import java.util.HashMap

/**
 * Pull-to-refresh is handled here by re-running applyFilterFromDialog with the current filter.
 */
class TabProductListFragmentV2 : BaseSupportListFragment(), SwipeRefreshLayout.OnRefreshListener {

	private var viewModel: HomeRecommendViewModel? = null
	private var binding: TabProductListLayoutFragmentV2Binding? = null

	private var sendoFilter: SendoFilter? = null
	/**
	 * True from sending a fetch until a non-empty page arrives; an empty page leaves it true, so
	 * the scroll listener stops asking for more pages.
	 */
	private var isLoading = false
	private var adapter: ProductListAdapter4? = null

	private var cateName = ""
	private var catePath = ""
	private var cateSlug = ""
	/**
	 * Parsed in onCreate from the filter's category id param: null when the filter or param is
	 * absent, 0 when the text is not a number.
	 */
	private var cateId: Int? = 0
	/**
	 * Overwritten in onCreate; a value other than 0 or null means a sub-category was preselected,
	 * which is appended to category_id before the first fetch. applyFilterFromDialog sets it back
	 * to 0.
	 */
	private var selectedCateId: Int? = cateId
	private var layoutManager: RecyclerView.LayoutManager? = null
	/**
	 * Page number sent to fetchProductList: reset to 1 on every filter or sort change, and
	 * incremented by one when the list reaches its end.
	 */
	private var page = 1
	/**
	 * Running total of vertical scroll, clamped at 0 and reset each time the view is created.
	 */
	private var scrollY = 0
	// 0 = grid, 1 = list
	private var layoutStyle = 0
	/**
	 * sort holds the option title shown to the user; sortType holds the matching option's
	 * sortType, found by title in the config and sent to the API.
	 */
	private var sort: String = ""
	private var sortType: String = ""

	/**
	 * One sheet instance is reused; openSortSheet checks isAdded so it is never shown twice.
	 */
	private var sortSheet: SortListingBottomSheet = SortListingBottomSheet()
	private var quickFilterSheet: QuickFilterListingBottomSheet? = null
	private var filterDialog: ProductFilterDialogFragmentV3? = null


	private var filters: List<Filter>? = null

	/**
	 * Makes cate_view fire at most once per fragment instance, on the first resume where this
	 * tab's category is the parent's current one.
	 */
	private var cateViewTracked = false

	/**
	 * True when the parent ProductListFragmentV2's currentCateId equals this tab's cateId;
	 * onResume and the impression paths use this test to act only for the visible tab.
	 */
	fun isCateSelected(): Boolean {
		return (parentFragment as? ProductListFragmentV2)?.currentCateId == cateId
	}

	private var cateIdPath = ""
	private var impressionTracker: ImpressionViewTracker? = null

	private var categoryId2: String = ""
	private var categoryId3: String = ""

	private var swipeRefresh: SwipeRefreshLayout? = null

	/**
	 * First visible adapter position, kept by the scroll listener so toggleLayout can return to it
	 * after swapping layout managers.
	 */
	private var scrollPosition = 0

	/**
	 * Session key read from ProductLoadingManager at creation and after each clear;
	 * buildImpression uses it only when isPageChange is 2.
	 */
	private var sessionId = ""
	/**
	 * The header's resting y, captured in onViewCreated only when positive; it caps how far the
	 * header slides back down.
	 */
	private var scrollThreshold = 0f
	private var scrollListener: RecyclerView.OnScrollListener? = null

	override fun onDestroy() {
		super.onDestroy()
	}


	override fun onRefresh() {
		applyFilterFromDialog(sendoFilter)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel =
			HomeRecommendViewModel(this.context)

		val arg = arguments
		sendoFilter = arg?.getParcelable("SendoFilter")
		cateName = sendoFilter?.getParam(ProductPostBuilder.cateNameKey()) ?: ""
		catePath = sendoFilter?.getParam(ProductPostBuilder.catePathKey()) ?: ""
		cateSlug = sendoFilter?.getParam(AppConfig3.KEY_CATEGORY_SLUG) ?: ""
		cateIdPath =
			sendoFilter?.getParam(AppConfig3.KEY_CATEGORY_ID_PATH) ?: ""

		// A non-numeric value makes toInt throw, which maps to 0; e.g. "abc" gives 0, while a
		// missing param gives null.
		cateId = try {
			sendoFilter?.getParam(ProductPostBuilder.cateIdKey())?.toInt()
		} catch (ex: Exception) {
			0
		}

		selectedCateId = try {
			sendoFilter?.getParam(AppConfig3.KEY_SELECTED_CATEGORY_ID)
				?.toInt()
		} catch (ex: Exception) {
			0
		}
		categoryId2 = sendoFilter?.getParam(AppConfig3.KEY_CATEGORY_LEVEL2) ?: ""
		categoryId3 = sendoFilter?.getParam(AppConfig3.KEY_CATEGORY_LEVEL3) ?: ""

		// Restore
		restoreSortAndFilter(catePath)

		val appConfig = SendoApp.getInstance().appConfig
		val sorts = appConfig?.filtersListing?.listing
		// The first listing option is the default sortType; a restored sort title then overrides
		// it through updateSortType.
		if (sorts?.isNotEmpty() == true) {
			sortType = appConfig?.filtersListing?.listing?.get(0)?.sortType ?: ""
		}
		if (sort.isNotBlank()) updateSortType(sort)

		// With no filter in the arguments, a new one carries only the category path and id so
		// later buildCategoryParam calls still include the category.
		if (sendoFilter == null) {
			sendoFilter = SendoFilter()
			sendoFilter?.setParam(ProductPostBuilder.catePathKey(), catePath)
			sendoFilter?.setParam(ProductPostBuilder.cateIdKey(), cateId.toString())
		}
		// Appends the preselected sub-category to category_id before the first fetch, so page 1 is
		// already narrowed to it.
		if (selectedCateId != 0 && selectedCateId != null) {
			updateSortKeyInMap()
		}

		viewModel?.fetchFilters(catePath, sendoFilter)

		viewModel?.fetchProductList(page, cateId, sendoFilter?.buildCategoryParam(cateId.toString()) ?: "", catePath, sortSortLabel())

		// Set after the first request so the scroll listener cannot ask for page 2 before page 1
		// arrives.
		isLoading = true

		impressionTracker = ImpressionViewTracker()
		sessionId = ProductLoadingManager.getInstance().getSessionKey()
		val sendoFilter = this.sendoFilter
		// The dialog is built once, with the current filter, the parent's initialCateId and
		// whether a sub-category was preselected; whatever it applies comes back through
		// applyFilterFromDialog.
		filterDialog = ProductFilterDialogFragmentV3.create(sendoFilter, (parentFragment as? ProductListFragmentV2)?.initialCateId?.toString(),
			selectedCateId != 0 && selectedCateId != null
			) { filter ->
			applyFilterFromDialog(filter)
		}
	}

    /**
     * Single reload path for the dialog, chips, sort and refresh: it drops the preselected
     * sub-category, adopts the given filter, restarts at page 1, resets the loading manager and
     * impression tracker, fetches, then re-marks chips and tells the parent about the category
     * choice.
     */
    private fun applyFilterFromDialog(filter: SendoFilter?) {
		selectedCateId = 0
		sendoFilter = filter
		page = 1

		binding?.emptyView?.showLoading()

		var value = sendoFilter?.buildCategoryParam(cateId.toString()) ?: ""
		adapter?.setFilterQuery(value)
		// The icon highlight is recomputed only when not in a pull-to-refresh; it turns red when
		// buildCategoryParam yields non-empty text, e.g. after any filter is set.
		if(swipeRefresh?.isRefreshing == false) setFilterHighlight(value.isNotEmpty())
		  swipeRefresh?.isRefreshing = false

		// The session key is read again after clear so sessionId and later impressions follow the
		// manager's state after the reset.
		ProductLoadingManager.getInstance().clear()
		sessionId = ProductLoadingManager.getInstance().getSessionKey()
		impressionTracker?.reset()
		viewModel?.fetchProductList(page, cateId, value, catePath, sortType)

		// Chips are re-marked from the new filter right away, without waiting for the product
		// reply.
		syncFilterSelection()
		notifyPendingCateChange()

		value = sendoFilter?.getParams().toString()
	}

	/**
	 * A chip with exactly one value toggles it in place: selecting sets its searchKey param to
	 * optionId, deselecting removes that param, then the list reloads and the chips redraw. Chips
	 * with null, zero or several values open QuickFilterListingBottomSheet instead.
	 */
	private fun handleFilterClick(filter: Filter) {
		if (filter.values?.size == 1 && filter.values?.get(0)?.isSelected == false) {
			filter.values?.get(0)?.isSelected = true
			sendoFilter?.setParam(filter.values?.get(0)?.searchKey, filter.values?.get(0)?.optionId)
			applyFilterFromDialog(sendoFilter)
			replaceFilterValues(filter)
			this.filters?.let { renderFilters(it) }
		} else if (filter.values?.size == 1) {
			filter.values?.get(0)?.isSelected = false
			sendoFilter?.removeParam(filter.values?.get(0)?.searchKey)
			applyFilterFromDialog(sendoFilter)
			replaceFilterValues(filter)
			this.filters?.let { renderFilters(it) }
		} else {
			// A new sheet is made only when none exists or the last one is no longer added, so
			// quick repeated taps do not stack sheets.
			if (quickFilterSheet == null || quickFilterSheet?.isAdded == false ) {
				quickFilterSheet = QuickFilterListingBottomSheet.newInstance(
					sendoFilter, filter, filter.key?.let { it == "package_discount" }
				)
				baseActivity?.supportFragmentManager?.let { fragmentManager ->
					quickFilterSheet?.show(fragmentManager, quickFilterSheet?.tag)
				}
				// The sheet hands back its edited filter, which replaces the field before the
				// reload and chip redraw.
				quickFilterSheet?.setOnFilterAppliedListener(object : QuickFilterListingBottomSheet.OnItemSelectedListener {
					override fun onFilterSelected(sendoFilter: SendoFilter?) {
						this@TabProductListFragmentV2.sendoFilter = sendoFilter
						applyFilterFromDialog(sendoFilter)
						replaceFilterValues(filter)
						this@TabProductListFragmentV2.filters?.let { renderFilters(it) }
					}

				})
			}
		}
	}

	/**
	 * Copies the clicked filter's values into the first stored filter with the same name; with no
	 * name match nothing changes.
	 */
	private fun replaceFilterValues(filter: Filter?) {
		if (filter == null) return
		this.filters?.firstOrNull { it -> it.name == filter.name }?.values = filter.values
	}

	/**
	 * The sheet receives the current sort title and "is_search", true when the argument filter has
	 * a non-empty keyword; a non-empty choice goes to restoreSortRaw and the sheet is dismissed
	 * allowing state loss.
	 */
	private fun openSortSheet()
	{
		if(sortSheet.isAdded == false )
		{
			val bundle = Bundle().apply {
				putString("SORT_TITLE", sort)
				putBoolean("is_search", arguments?.getParcelable<SendoFilter>("SendoFilter")
					?.getParam(FilterKeys.keywordKey)?.isNotEmpty() ?: false)
			}
			sortSheet.arguments = bundle
			baseActivity?.supportFragmentManager?.let { fragmentManager ->
				sortSheet.show(fragmentManager, sortSheet.tag)
			}
			sortSheet.listener = (object : SortListingBottomSheet.OnSortSelectedListener {
				override fun onSortSelected(data: String) {
					if(data.isNotEmpty())
					{
						restoreSortRaw(arguments, data)
						sortSheet.dismissAllowingStateLoss()
					}
				}
			})
		}
	}


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		// The binding survives view recreation, so the same views are returned on later calls and
		// the loading state is shown only on first inflate.
		if (binding != null) {

		} else {
			binding =
				DataBindingUtil.inflate(
					LayoutInflater.from(activity),
					R.layout.tab_product_list_layout_fragment_v2,
					container,
					false
				)
			binding?.emptyView?.showLoading()

		}
		return binding?.root
	}

	/**
	 * Each resume re-sends the category choice to the parent and re-marks visible items; an
	 * impression event goes out only when this tab is the parent's current category and at least
	 * one index is visible.
	 */
	override fun onResume() {
		super.onResume()
		baseActivity?.setFragmentResumed(true)
		adapter?.onResume()
		notifyPendingCateChange()
		// Skipped when the tracker reports -1 as its last position.
		if (impressionTracker?.getLastPosition() != -1) {
			impressionTracker?.updateVisibleItems(isResume = 1, type = 1)
			if((parentFragment as? ProductListFragmentV2)?.currentCateId == cateId)
				if ((impressionTracker?.getVisibleIndexes()?.size ?: 0) > 0) {
					trackImpressions(0, System.currentTimeMillis())
				}
		}

		if (isCateSelected() && !cateViewTracked) {
			val event = TrackingEvents.TrackingEvent().apply {
				eventName = "cate_view"
				val map = HashMap<String, Any?>()
				params = map
				// With cateId 0 the id falls back to the parent's initialCateId, then to "0".
				map["cate_id"] =
					if (cateId == 0) (parentFragment as? ProductListFragmentV2)?.initialCateId
						?: "0" else cateId.toString()
				map["cate_name"] = cateName
				map["api_type"] = SendoApp.getInstance().isHyperListing
			}
			AnalyticsHub.getInstance(SendoApp.getAppContext()).track(event)
			Logger4.log(
				"BaseTracking.EventName.CATE_VIEW",
				event.params.get("cate_id").toString()
			)
			cateViewTracked = true
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		layoutManager = createLayoutManager(layoutStyle)
		// A null item animator turns off RecyclerView change animations.
		binding?.recyclerView?.itemAnimator = null
		binding?.recyclerView?.layoutManager = layoutManager
		adapter =
			ProductListAdapter4(
				context,
				cateName,
				cateId,
				catePath, this,
				cateSlug
			)
		adapter?.setSortType(sortType)
		adapter?.setCateIdPath(cateIdPath)
		binding?.recyclerView?.adapter = adapter

		// The list stays hidden until onProductsLoaded shows it for a non-empty page 1.
		binding?.recyclerView?.invisible()

		swipeRefresh = binding?.swipeRefreshLayout
		swipeRefresh?.setProgressViewOffset(false, 180, 400)
		swipeRefresh?.setOnRefreshListener(this)
		swipeRefresh?.setColorSchemeResources(R.color.red)

		// Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
		observeViewModel()

		scrollY = 0
		if(binding?.headerLayout?.y ?: 0f > 0f) scrollThreshold = binding?.headerLayout?.y ?: 0f
		// The previous listener is removed first; since the binding is reused, skipping this would
		// leave two listeners on the same RecyclerView.
		scrollListener?.let { binding?.recyclerView?.removeOnScrollListener(it) }
		scrollListener = object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				Logger4.log("cse_scrollY", dy.toString())

				// For the grid only span 0's first visible position is stored.
				when (layoutManager) {
					is LinearLayoutManager -> {
						val layoutManager = layoutManager as LinearLayoutManager
						scrollPosition = layoutManager.findFirstVisibleItemPosition()
					}
					is StaggeredGridLayoutManager -> {
						val layoutManager = layoutManager as StaggeredGridLayoutManager
						val positions = layoutManager.findFirstVisibleItemPositions(null)
						scrollPosition = positions?.get(0) ?: 0
					}
				}

				scrollY += dy
				if (scrollY <= 0) scrollY = 0
				val view = binding?.headerLayout

				// Content moving up (dy > 0) slides the header up; moving down slides it back,
				// capped at scrollThreshold.
				if(dy > 0)
					moveHeaderStatic(view, dy, binding?.headerLayout?.height ?: 0)
				else
					moveHeaderStatic(view, dy, binding?.headerLayout?.height ?: 0, scrollThreshold)

				// Pagination: when the list cannot scroll further down and no request is pending,
				// the next page is fetched with the current filter and sortType.
				if (!recyclerView.canScrollVertically(1) && !isLoading) {
					viewModel?.let {
						page += 1
						it.fetchProductList(page, cateId, getSendoFilter()?.buildCategoryParam(cateId.toString()) ?: "", catePath, getSortType())
					}
					isLoading = true
				}

				trackScrollImpression()

			}
		}
		scrollListener?.let { binding?.recyclerView?.addOnScrollListener(it) }
		binding?.sortFilterBar?.sortLayout?.setOnClickListener { openSortSheet() }
		binding?.sortFilterBar?.ivLayoutToggle?.setOnClickListener { toggleLayout() }
		binding?.sortFilterBar?.filterLayout?.setOnClickListener { showFilterDialog() }
        binding?.sortFilterBar?.tvFilter?.setOnClickListener { showFilterDialog() }
        binding?.sortFilterBar?.ivFilter?.setOnClickListener { showFilterDialog() }
    }

	/**
	 * Negative positions, e.g. -1 from an empty linear list, mean nothing is laid out, so nothing
	 * is tracked.
	 */
	private fun trackScrollImpression() {
		val (first, last) = computeVisiblePositions(binding?.recyclerView?.layoutManager)
		if (first < 0 || last < 0) return

		impressionTracker?.updateVisibleItems(first, last, type = 1)
		if ((parentFragment as? ProductListFragmentV2)?.currentCateId == cateId) {
			trackImpressions(time = System.currentTimeMillis())
		}
	}

	private fun computeVisiblePositions(
		lm: RecyclerView.LayoutManager?
	): Pair<Int, Int> {
		return when (lm) {
			is StaggeredGridLayoutManager -> {
				// Spans report their own positions: take the smaller first and the larger last
				var first = lm.findFirstVisibleItemPositions(null)?.get(0) ?: 0
				// Span 1 is compared only when span 0 is not already 0; e.g. first positions [4,3]
				// give 3, last positions [9,10] give 10. Reading index 1 relies on the two spans
				// createLayoutManager sets.
				if (first >= 1) {
					val other = lm.findFirstVisibleItemPositions(null)?.get(1) ?: 0
					if (other < first) first = other
				}
				var last  = lm.findLastVisibleItemPositions(null)?.get(1) ?: 0
				if (last >= 1) {
					val other = lm.findLastVisibleItemPositions(null)?.get(0) ?: 0
					if (other > last) last = other
				}
				first to last
			}
			is LinearLayoutManager -> {
				val first = lm.findFirstVisibleItemPosition()
				val last  = lm.findLastVisibleItemPosition()
				first to last
			}
			else -> 0 to 0
		}
	}

	/**
	 * Returns sortType, the API sort key used for the first fetch.
	 */
	private fun sortSortLabel(): String
	{
		return sortType
	}

	private fun observeViewModel() {
		viewModel?.getFilters()?.observe(viewLifecycleOwner) { filters ->
			onFiltersLoaded(filters)
		}
		viewModel?.recommendations?.observe(viewLifecycleOwner) { products ->
			onProductsLoaded(products)
		}
	}

	private fun onFiltersLoaded(filters: List<Filter>?) {
		this.filters = filters
		renderFilters(filters)
	}

	/**
	 * Page 1 decides between showing the list and the empty state; afterwards a default sort is
	 * picked if none is set and the label is refreshed, which also saves the sort and filter to
	 * the parent.
	 */
	private fun onProductsLoaded(products: List<HomeRecommendDataV2>) {
		binding?.emptyView?.hideAll()
		swipeRefresh?.isRefreshing = false

		isLoading = products.isEmpty()
		// The page number goes to the adapter with the items.
		adapter?.setData(products.map { it.toItemV2() }as ArrayList<HomeRecommendItemV2>, page)

		if (page == 1) {
			if (products.isNotEmpty()) {
				binding?.recyclerView?.visible()
				binding?.emptyStates?.visibility = View.GONE
				binding?.contentLayout?.setBackgroundResource(R.color.color_grey_50)
			} else {
				binding?.recyclerView?.invisible()
				binding?.emptyStates?.showEmptyState(
					resources.getString(R.string.empty_title_listing),
					resources.getString(R.string.empty_content_listing),
					R.drawable.image_empty
				)
				binding?.contentLayout?.setBackgroundResource(R.color.color_white)
			}
		}
		if (sort.isBlank()) {
			resolveDefaultSort()
		}

		updateSortLabel(sort)

		// Scrolling to the top and then 1px makes RecyclerView call the scroll listener, so the
		// header position and the first visible impressions are recorded without user input.
		if (products.isNotEmpty() && page == 1) {
			binding?.recyclerView?.scrollToPosition(0)
			binding?.recyclerView?.scrollBy(0, 1)
		}
	}

	/**
	 * Besides the label, the sort title and filter are saved to the parent under this catePath,
	 * which restoreSortAndFilter reads back, and sortType is re-derived from the title.
	 */
	private fun updateSortLabel(data: String) {
		binding?.sortFilterBar?.tvSort?.text = context?.getString(R.string.sort_according_to, data) ?: ""
		(parentFragment as? ProductListFragmentV2)?.saveSortFilter(catePath, this.sort, sendoFilter)

		updateSortType(data)
	}

	/**
	 * The last option whose title equals data sets sortType; with no match sortType is unchanged.
	 */
	private fun updateSortType(data: String) {
		val appConfig = SendoApp.getInstance().appConfig
		sortOptions()?.forEach { sort ->
			if (sort.title == data) {
				sortType = sort.sortType ?: ""
			}
		}
	}

	/** The sorts the sort sheet lists: a search's own when the list opened with a keyword (its "is_search"), else the listing's. */
	private fun sortOptions() = SendoApp.getInstance().appConfig?.filtersListing?.let {
		if (arguments?.getParcelable<SendoFilter>("SendoFilter")?.getParam(FilterKeys.keywordKey)?.isNotEmpty() == true) it.searchListing else it.listing
	}

	/**
	 * Falls back to the title of the first listing option; with no options, sort stays blank.
	 */
	private fun resolveDefaultSort() {
		if (sort.isBlank()) {
			val appConfig = SendoApp.getInstance().appConfig
			val sorts = appConfig?.filtersListing?.listing
			val defaultSort = sorts?.firstOrNull()?.title
			if (defaultSort != null) {
				sort = defaultSort
			}
		}
	}

	/**
	 * Rebuilds every chip on each call. A chip is in state 1 when its summary reports a selection,
	 * or when its is_event value is selected. Single-value filters with an image become event
	 * chips, but are left out entirely when listingFilter.html is blank, because return@forEach
	 * skips addView.
	 */
	private fun renderFilters(filterList: List<Filter>?) {
		if (filterList.isNullOrEmpty()) {
			binding?.quickFilter?.rootLayout?.gone()
		} else {
			binding?.quickFilter?.rootLayout?.visible()
			binding?.quickFilter?.filterContainer?.removeAllViews()
			val context = context
			if (context != null) filterList.forEach { filter ->
				val filterView = SddsQuickFilterSelectionLabelAndIcon(context).apply {
					isClickable = true
					setOnClickListener {
						handleFilterClick(filter)
					}
					tag = filter.name
					val hasTextOrImage= filter.values?.filter { it?.searchKey == "is_event" }?.let { ArrayList(it) }
					val hasValue = filter.getSummary()["KEY_HAS_SELECTED"] as? Boolean
					if (hasValue != true) {
						if (hasTextOrImage?.isNotEmpty() == true) {
							setState(if (hasTextOrImage?.first()?.isSelected == true) 1 else 0)
						} else {
							setState(0)
						}
					} else {
						setState(1)
					}

					originTitle = filter.name

					if(hasSingleEventItem(filter)) {
						if (SendoApp.getInstance().appConfig?.listingFilter?.html
								.isNullOrBlank()) return@forEach

						setMinWidth(96f)
						setIsEvent(true)

						val img = filter.values?.get(0)?.image ?: ""
						setImageEvent(img)
					} else {
						title = filter.getSummary()["KEY_NAME_STRING"].toString()
					}
				}
				binding?.quickFilter?.filterContainer?.addView(filterView)
			}
		}
		// After layout, the adapter header offset is recomputed as 8dp plus the sort bar and
		// quick-filter heights.
		binding?.quickFilter?.rootLayout?.doOnGlobalLayout(false) {
			Logger4.log("cse_height_quick_filter_${catePath}", it.height.toString())
			moveHeaderBy(DimensionUtils.dpToPxInt(context, 8f))
		}
	}

	/**
	 * True only for a filter with exactly one value whose image is non-empty.
	 */
	private fun hasSingleEventItem(filter: Filter?): Boolean {
		val items = filter?.values ?: return false
		if (items.size != 1) return false
		val image = items[0]?.image
		return !image.isNullOrEmpty()
	}

	/**
	 * Assumes the context is an AppCompatActivity for the fragment manager.
	 */
	private fun showFilterDialog() {
		filterDialog?.show(
			(context as AppCompatActivity).supportFragmentManager,
			filterDialog?.tag
		)
	}

	/**
	 * Range-term filters also clear their own selected values; every value of every filter is
	 * deselected.
	 */
	private fun clearSelectedFilterItems() {
		filters?.forEach { filter ->
			if (filter.type == AppConfig2.ListConfig.FilterTypes.rangeTerm)
				filter.clearSelectedValues()
			filter.values?.forEach { item ->
				if (item != null && item.isSelected == true) item.isSelected = false
			}
		}
	}

	/**
	 * Rebuilds chip selection from the filter params, where each entry's key is data and its value
	 * is sort. category_path and category_id are skipped. Filters keyed "" match per value: min or
	 * max price by priceMin or priceMax, otherwise by searchKey equal to the param name. Keyed
	 * filters split the value on commas, so "12,15" selects options 12 and 15.
	 */
	private fun syncFilterSelection() {
		clearSelectedFilterItems()
		sendoFilter?.getParams()?.forEach { (data, sort) ->
			if (data != "category_path" && data != "category_id")
			{
				filters?.forEach { filter ->
					if(filter.key == "")
					{
						filter.values?.forEach { f ->
							if (data == AppConfig3.PARAM_MIN_PRICE) { if (f?.priceMin == sort) f.isSelected = true }
							else if (data == AppConfig3.PARAM_MAX_PRICE) { if (f?.priceMax == sort) f.isSelected = true }
							else if(f?.searchKey == data) f.isSelected = true
						}
					} else if (data == filter.key) {
						if (sort.contains(",")) {
							val items = sort.split(",")
							if (items.isNotEmpty())
							{
								filter.values?.forEach { f ->
									items.forEach { item ->
										if (f?.optionId == item) f.isSelected = true
									}
								}
							}
						} else {
							filter.values?.forEach { f -> if (f?.optionId == sort) f.isSelected = true }
						}
					}
				}
			}
		}
		filters?.let { renderFilters(it) }
	}

	/**
	 * isPageChange 1 always sends the visible indexes; 2 sends nothing; other values, the default
	 * 0 included, send only when at least one index is visible.
	 */
	private fun trackImpressions(isPageChange: Int? = 0, time: Long)
	{
		val listProduct = adapter?.getItems()
		if(isPageChange == 1)
		{
			val model = buildImpression(
				"impr_vp_in_feed_listing",
				impressionTracker?.getVisibleIndexes(),
				listProduct,
				time
			)
			TrackingHelper.getInstance(SendoApp.getAppContext()).track(model, true)
		}
		else if (isPageChange != 2)
		{
			val size = impressionTracker?.getVisibleIndexes()?.size ?: 0
			if (size > 0) {
				impressionTracker?.let {
					val model = buildImpression(
						"impr_vp_in_feed_listing",
						impressionTracker?.getVisibleIndexes(),
						listProduct,
						time
					)

					TrackingHelper.getInstance(SendoApp.getAppContext()).track(model, true)
				}
			} else {
				val size = impressionTracker?.getHiddenIndexes()?.size ?: 0
			}
		}
	}

	/**
	 * Builds one impression event for the visible indexes. pageId and algo come from the item at
	 * index 1 when more than one item exists. Only indexes strictly between 0 and the list size
	 * are kept, so with 4 items, [0,1,5] keeps only 1.
	 */
	private fun buildImpression(
		ev: String,
		lstIndex: List<Int>?,
		listProduct: List<HomeRecommendItemV2>?,
		time: Long,
		isPageChange: Int = 0
	): TrackingImpressionHomeModel {

		val model = TrackingImpressionListingModel().apply {
			this.ev = null
			evName = ev
			this.time = System.currentTimeMillis().toString()
			platform = "android"
			// Uses the stored sessionId only when isPageChange is 2, otherwise the manager's
			// current key.
			sessionKey = if (isPageChange == 2) sessionId else ProductLoadingManager.getInstance().getSessionKey()
			userId = (
				SharedPrefsManager.getInstance().getString("ADVERTISING_ID_KEY")
			)
			customerId = UserSessionCache.loadUserInfo()?.userId
			cateIdPath = (
				if (this@TabProductListFragmentV2.cateIdPath.isEmpty()) cateId.toString()
				else this@TabProductListFragmentV2.cateIdPath.replace("1/2/", "")
			)
			sort = sortType
			filter = sendoFilter?.buildCategoryParam(cateId.toString()) ?: ""
			utmSource = UtmTracker.utmSource
			utmCampaign = UtmTracker.utmCampaign
			utmContent = UtmTracker.utmContent
			utmTerm = UtmTracker.utmTerm
			utmMedium = UtmTracker.utmMedium

			if ((listProduct?.size ?: 0) > 1) {
				val product = listProduct?.get(1)
				pageId = product?.pageId
				algo = product?.algo
			}

			val items = ArrayList<TrackingItemNewHome>()
			if (lstIndex != null) for (i in 0 until lstIndex.size) {
				if ((lstIndex?.get(i) ?: 0) < (listProduct?.size ?: 0) &&
					(lstIndex?.get(i) ?: 0) > 0
				) {
					val product = listProduct?.get(lstIndex[i])
					val item = TrackingItemNewHome().apply {
						feedType = product?.type
					}

					// Items of type SendoClick are also reported through
					// FilterTrackingSubscriber.trackClick with the ad token, final price, product
					// id and device UUID.
					if (product?.type == "SendoClick") {
						val deviceUuid: String = context?.let { ctx ->
							DeviceUuidFactory(ctx).getDeviceUuid()?.toString() ?: ""
						} ?: ""
						FilterTrackingSubscriber
							.getInstance(DeviceInfo2.getContext())
							.trackClick(
								product.adToken,
								product.finalPrice.toString(),
								product.productId.toString(),
								deviceUuid
							)
					}

					// Items with an empty feedType are left out; numeric fields that are zero or
					// less become "".
					if (!StringUtils2.isNullOrEmpty(item.feedType)) {
						item.itemTime = time.toString()
						item.pagetabId = cateId.toString()
						item.blockId = product?.sourceBlockId
						item.itemSlot = (lstIndex[i] ?: 0).toString()
						item.ratingPercent = (
							if ((product?.ratingPercent ?: 0f) > 0f) product?.ratingPercent?.toString() else ""
						)
						item.price = (
							if ((product?.price ?: 0L) > 0L) product?.price?.toString() else ""
						)
						item.priceFinal = (
							if ((product?.finalPrice ?: 0L) > 0L) product?.finalPrice?.toString() else ""
						)
						item.priceRange = if ((product?.priceRange ?: "0") != "0") product?.priceRange else ""
						item.orderCount = if (product?.orderCount != 0) product?.orderCount.toString() else ""
						item.promotionPercentFinal = (
							if ((product?.promotionPercent?.toFloat() ?: 0f) > 0f) {
								product?.promotionPercent.toString()
							} else ""
						)
						item.itemType = product?.itemType ?: ""
						item.requestId = product?.requestId
						// The landing URL field is chosen by item type; unlisted types use
						// landingUrl.
						when (product?.type) {
							"RecommendedCategory" -> item.landingUrl = product.categoryUrl
							"Brand" -> item.landingUrl = product.bannerDeepLink
							"DailySale" -> item.landingUrl = product.dailyDealUrl
							"FlashSale" -> item.landingUrl = product.flashSaleDeepLink
							"Banner" -> item.landingUrl = product.bannerDeepLink
							else -> item.landingUrl = product?.landingUrl
						}
						item.ratingTotal = (
							if (product?.ratingTotal ?: 0 != 0) {
								product?.ratingTotal.toString()
							} else ""
						)
						item.itemId = (
							when {
								product?.type == "LiveStream" -> product.liveStreamId ?: ""
								product?.type == "RecommendedCategory" -> product.categoryId ?: ""
								else -> { if(product?.productId ?: 0 > 0) product?.productId.toString() else ""}
							}
						)

						item.itemTitle = (
							when {
								product?.type == "Banner" || product?.type == "LiveStream" -> product.itemTitle
								else -> product?.name
							} ?: ""
						)
						items.add(item)
					}
				}
			}
			this.items = items
		}
		return model
	}

	// Slides the header along with the list, keeping it between its own height above and offsetThreshold
	private fun moveHeaderStatic(target: View?, dy: Int, offsetToSubtract: Int, offsetThreshold: Float = 0f) {
		// Upward moves continue while y is at or above -offsetToSubtract. Downward, a header below
		// that bound first snaps to -offsetToSubtract + 2; e.g. height 100, y -130, dy -20 gives
		// -98 then -78, never above offsetThreshold.
		if (target != null) {
			if (dy > 0) {
				if (-(target.y + offsetToSubtract) <= 0) {
					target.y += -dy
				}
			}

			if (dy < 0 && target.y <= offsetThreshold) {
				if (target.y < -offsetToSubtract.toFloat()) {
					target.y = -offsetToSubtract.toFloat() + 2
				}
				target.y += -dy
				if(target.y > offsetThreshold) target.y = offsetThreshold
			}
		}
	}

	/**
	 * The offset is the given pixels plus the sort bar and quick-filter heights, e.g. 24 + 120 +
	 * 96 = 240; without a sort bar only the given offset is passed.
	 */
	private fun moveHeaderBy(offset: Int) {
		var totalOffset = offset
		val barLayout = binding?.sortFilterBar?.barLayout
		if (barLayout != null) {
			totalOffset += barLayout.height + (binding?.quickFilter?.rootLayout?.height ?: 0)
		}
		adapter?.setHeaderOffset(totalOffset)
	}

	/**
	 * Red icon and error text style when a filter is active, gray and default otherwise.
	 */
	private fun setFilterHighlight(isShow: Boolean)
	{
		binding?.sortFilterBar?.ivFilter?.setImageResource(
			if (isShow) R.drawable.ic_filter_red else R.drawable.ic_filter_gray
		)

		binding?.sortFilterBar?.tvFilter?.setStyleTextView(if(isShow) R.style.body_14_reg_error else R.style.body_14_reg_default)
	}

	/**
	 * Appends selectedCateId to any category_id param, e.g. "100" becomes "100,205"; with no such
	 * param it sets "205".
	 */
	private fun updateSortKeyInMap()
	{
		if(selectedCateId != 0 && selectedCateId != null)
		{
			var value = ""
			sendoFilter?.getParams()?.forEach {
				if(it.key == "category_id")
				{
					value = if(it.value.isEmpty()) it.value + selectedCateId
					else it.value + "," + selectedCateId
				}
			}
			if(value.isEmpty()) value = selectedCateId.toString()
			sendoFilter?.setParam("category_id", value)
		}
	}

	/**
	 * Without a preselected sub-category, the first dialog value whose key starts with category_id
	 * and is non-empty ends the method; when it holds two comma parts, the parent loads level-3
	 * options for them. With no match the parent gets an empty id at the impressionStyle level.
	 * With a preselection the parent gets the level 2 and 3 ids and the selected id, and the
	 * filter icon turns red.
	 */
	private fun notifyPendingCateChange() {
		if(selectedCateId == 0 || selectedCateId == null)
		{
			filterDialog?.selectedValues?.entries?.forEach { (key, value) ->
				if(key?.startsWith("category_id") == true
					&& value?.isNotEmpty() == true )
				{
					val arr = value.split(",",)
					if(arr.size > 1)
						(parentFragment as? ProductListFragmentV2)?.loadCateOptions(arr[0], cateOptionId = arr[1], searchLevelcate = 3)
					return
				}
			}
			(parentFragment as? ProductListFragmentV2)?.loadCateOptions("", searchLevelcate = impressionStyle())
		}
		else
		{
			(parentFragment as? ProductListFragmentV2)?.loadCateOptions(categoryId2, categoryId3, selectedCateId.toString(), impressionStyle())
			setFilterHighlight(true)
		}
	}

	/**
	 * Reads keys "<catePath>_sort" and "<catePath>_filter" from the parent; a saved filter
	 * replaces the argument filter only when present.
	 */
	private fun restoreSortAndFilter(catePath: String)
	{
		val pair = (parentFragment as? ProductListFragmentV2)?.buildSortFilterMap(catePath) ?: HashMap<String, Any?>()
		sort = (pair["${catePath}_sort"] as? String) ?: ""
		sendoFilter = pair["${catePath}_filter"] as? SendoFilter ?: sendoFilter
	}

	/**
	 * Acts only when the arguments hold a filter and the title matches an option; it then stores
	 * the title, updates the label and sortType, and reloads from page 1.
	 */
	private fun restoreSortRaw(arg: Bundle?, title: String)
	{
		if(arg?.getParcelable<SendoFilter>("SendoFilter") != null)
		{
			val appConfig = SendoApp.getInstance().appConfig
			sortOptions()?.forEach { sort ->
				if (sort.title == title) {
					this.sort = title
					updateSortLabel(title)
					applyFilterFromDialog(sendoFilter)
					return
				}
			}
		}
	}

	/**
	 * Flips between grid (0) and list (1), resets impression and loading state, swaps layout
	 * managers and scrolls back to the last first visible position. The icon shows the style the
	 * next tap switches to.
	 */
	private fun toggleLayout(){

		ProductLoadingManager.getInstance().clear()
		impressionTracker?.reset()

		layoutStyle = if (layoutStyle == 0) 1 else 0

		adapter?.setLayoutStyle(layoutStyle)
		layoutManager = createLayoutManager(layoutStyle)
		val savedState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
		binding?.recyclerView?.layoutManager = layoutManager
		binding?.recyclerView?.layoutManager?.onRestoreInstanceState(savedState)

		binding?.sortFilterBar?.ivLayoutToggle?.setImageResource(
			if (layoutStyle == 0)
				R.drawable.ic_list_view
			else
				R.drawable.ic_grid_view
		)

		if(scrollPosition >= 0) binding?.recyclerView?.scrollToPosition(scrollPosition)
	}

	/**
	 * 0 gives a two-span vertical staggered grid, any other value a vertical linear list.
	 */
	private fun createLayoutManager(layoutStyle: Int): RecyclerView.LayoutManager {
		return if (layoutStyle == 0) {
			StaggeredGridLayoutManager(
				2,
				StaggeredGridLayoutManager.VERTICAL
			)
		} else {
			LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		}
	}

	/**
	 * 1 when cateIdPath is empty or category_id does not equal cateId; otherwise the first
	 * category_id entry gives 2 when it equals cateId, else 3.
	 */
	private fun impressionStyle(): Int {
		return if(StringUtils2.isNullOrEmpty(cateIdPath)) 1
		else if((sendoFilter?.getParams()?.any { it.key == "category_id" &&
					it.value.isNotEmpty() &&
					it.value == cateId.toString() } ?: false))
		{
			if (sendoFilter?.getParams()?.entries?.firstOrNull { it.key == "category_id" }?.value == cateId.toString()) 2 else 3
		}else 1
	}

	/**
	 * Read by the scroll listener so each next page uses the current filter and sort.
	 */
	fun getSendoFilter(): SendoFilter? = sendoFilter

	fun getSortType(): String = sortType

	companion object {
		/**
		 * The bundle is read in onCreate, where a "SendoFilter" parcelable supplies the category
		 * and filter.
		 */
		fun newInstance(
			data: Bundle
		): TabProductListFragmentV2 {
			return TabProductListFragmentV2().apply {
				arguments = data
			}
		}
	}
}
