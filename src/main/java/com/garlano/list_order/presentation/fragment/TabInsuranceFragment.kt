/*
 * Shows one tab of an insurance order list, loading its data through a fragment-scoped view model
 * and rendering it in a RecyclerView. The view model, observers and adapter are created in that
 * order each time the view is created, and then a page-1 load runs if one was requested early.
 * Loads run once per tab through requestLoad, and again when the activity-shared view model
 * reports a rating move for certain tabs. Scrolling to the bottom asks the view model for more,
 * and an empty result shows an empty state with a shopping button.
 */
package com.garlano.list_order.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsBtnWide
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.ui.base.BaseActivity
import unnamed.DrawableIds10
import unnamed.GetListProductHashUsecase
import unnamed.ImageCache
import unnamed.LayoutIds4
import unnamed.InsuranceListUseCase
import unnamed.ListInsuranceViewModel
import com.garlano.list_order.presentation.adapter.OrderAdapter
import unnamed.TabInsuranceViewModel
import unnamed.ViewIds

class TabInsuranceFragment : Fragment(), OrderAdapter.Listener {

    companion object {
        /**
         * Only tabID and page go into the arguments bundle, which onCreate reads back; the use
         * cases, image, title and content are set directly on fields.
         */
        fun create(
            tabID: String,
            getListInsuranceUsecase: InsuranceListUseCase?,
            getListProductHashUsecase: GetListProductHashUsecase?,
            image: String,
            title: String,
            content: String,
            page: String
        ): TabInsuranceFragment {
            val fragment = TabInsuranceFragment()
            fragment.setListInsuranceUsecase(getListInsuranceUsecase)
            fragment.setListProductHashUsecase(getListProductHashUsecase)
            fragment.imageUrl = image
            fragment.content = content
            fragment.title = title
            Bundle().let { args ->
                args.putString("tabID", tabID)
                args.putString("page", page)
                fragment.arguments = args
            }
            return fragment
        }
    }

    private var tabId: String? = ""
    /**
     * Parsed from the "page" argument string, so "3" gives 3, while a missing or non-numeric value
     * such as "abc" gives 0.
     */
    private var page = 0
    private var insuranceViewModel: ListInsuranceViewModel? = null
    private var orderListViewModel: TabInsuranceViewModel? = null
    private var orderAdapter: OrderAdapter? = null

    private var listInsuranceUsecase: InsuranceListUseCase? = null
    private var listProductHashUsecase: GetListProductHashUsecase? = null
    private var imageUrl = ""
    private var title = ""
    private var content = ""

    // Defers the first load until the view model exists and runs it only once
    private var loadPending = false
    /**
     * Set by whichever path triggers the first page-1 load, so initData and requestLoad together
     * start at most one initial load.
     */
    private var initialLoadDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabId = it.getString("tabID")
            page = it.getString("page")?.toIntOrNull() ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LayoutIds4.fragment_list_insurance, container, false)
    }

    /**
     * The adapter is released while the view still exists, because requireView() would throw after
     * super tears the view down.
     */
    override fun onDestroyView() {
        val rv = requireView().findViewById<RecyclerView>(ViewIds.rvData)
        if (rv.adapter is OrderAdapter) {
            (rv.adapter as OrderAdapter).release()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        setupScrollListener()
    }

    /**
     * The view model must exist before observers attach, and the adapter must be in place before
     * the deferred load's results arrive.
     */
    private fun initData() {
        initViewModels()
        observeViewModels()
        setupRecyclerView()

        // Handles a requestLoad call that came before the view was created and found no view
        // model.
        if (loadPending) {
            initialLoadDone = true
            orderListViewModel?.loadListData(tabId ?: "", 1)
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.rvData).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        orderAdapter = OrderAdapter(
            this.tabId ?: "",
            mutableListOf(),
            this
        )
        requireView().findViewById<RecyclerView>(ViewIds.rvData).adapter = orderAdapter
    }

    /**
     * Callable at any time; before the view model exists it only records the request, and later
     * calls after the first load do nothing.
     */
    fun requestLoad() {
        val vm = orderListViewModel

        if (vm == null) {
            loadPending = true
            return
        }

        if (!initialLoadDone) {
            initialLoadDone = true
            vm.loadListData(tabId ?: "", 1)
        }
    }
    private fun setupScrollListener() {
        requireView().findViewById<RecyclerView>(ViewIds.rvData).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Direction 1 means downward, so this fires on every scroll state change while the
                // list is at its bottom, passing the fixed page from the arguments.
                if (!recyclerView.canScrollVertically(1)) {
                    orderListViewModel?.showLoadMoreLoading(
                        tabId ?: "",
                        page
                    )
                }
            }
        })
    }

    private fun initViewModels() {
        // Scoped to the activity, so every tab shares this instance and sees the same rating
        // results.
        insuranceViewModel = ViewModelProvider(requireActivity()).get(ListInsuranceViewModel::class.java)
        // Scoped to this fragment, so each tab keeps its own list state.
        orderListViewModel = ViewModelProvider(this).get(TabInsuranceViewModel::class.java)
        // The use cases are pushed into the view model on every view creation, because they are
        // held only in fragment fields.
        orderListViewModel?.repository = listInsuranceUsecase
        orderListViewModel?.detailUseCase = listProductHashUsecase
    }

    private fun observeViewModels() {
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
        // duplicated when it is recreated.
        insuranceViewModel?.moveRatingResult?.observe(viewLifecycleOwner) {
            onOrderChanged()
        }

        // Each emitted count is used directly as the adapter position to scroll to.
        orderListViewModel?.countLiveData?.observe(viewLifecycleOwner){
            scrollToPosition(it)
        }
        orderListViewModel?.listLiveData?.observe(viewLifecycleOwner){orders ->
            showOrderList(orders)
        }
    }
    private fun scrollToPosition(count: Int){
        requireView().findViewById<RecyclerView>(ViewIds.rvData).scrollToPosition(count)
    }
    /**
     * The shimmer placeholder is stopped and hidden for both empty and non-empty results.
     */
    private fun showOrderList(list: List<Any>){
        // stop loading
        requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrder).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrder).visibility = View.GONE
        // On an empty list the adapter is left unchanged, and only the empty-state layout and its
        // button are configured and shown.
        if (list.isEmpty()){
            // show order empty
            requireView().findViewById<SddsImageView>(ViewIds.ivEmptyBg)?.run {
                ImageCache.loadImage(
                    requireContext(),
                    "image_error_chi_dai",
                    this
                )
            }
            requireView().findViewById<SddsBtnWide>(ViewIds.btnShoppingFromInsurances)?.setTextStyleDefault(1);
            requireView().findViewById<SddsBtnWide>(ViewIds.btnShoppingFromInsurances)?.isEnabled = true;

            // The button opens the shop home page through the host activity's navigator.
            requireView().findViewById<SddsBtnWide>(ViewIds.btnShoppingFromInsurances)?.setOnClickListener {
                openHomePage(it)
            }
            requireView().findViewById<ConstraintLayout>(ViewIds.llEmptyInsurances)?.visibility = View.VISIBLE
        } else {
            // Hides any empty state left from an earlier empty result before the new list is
            // shown.
            requireView().findViewById<ConstraintLayout>(ViewIds.llEmptyInsurances)?.visibility = View.GONE
            orderAdapter?.submitList(list)
            requireView().findViewById<LinearLayout>(ViewIds.llRootRv).setBackgroundResource(
                DrawableIds10.bg_order_list)
        }
    }
    /**
     * Requires the host activity to be a BaseActivity, because the cast is unchecked.
     */
    private fun openHomePage(view: View) {
        (activity as BaseActivity).getAppNavigator().openUrl(activity, "https://www.shop.example/")
    }
    private fun onOrderChanged() {
        // Only tabs whose id contains "await_confirm" or "canceled" reload page 1 after a rating
        // move, and every other tab ignores it.
        if (tabId?.contains("await_confirm") == true || tabId?.contains("canceled") == true) {
            orderListViewModel?.loadListData(tabId ?: "", 1)
        }
    }
    /**
     * Adapter callback that opens ListOrderActivity with the clicked id under the "INSURANCE_ID"
     * extra.
     */
    override fun onInsuranceClick(fisID: String) {
        val intent = Intent(this.context, ListOrderActivity::class.java)
        intent.putExtra("INSURANCE_ID", fisID)
        startActivity(intent)
    }

    /**
     * Must be called before the view is created, since initViewModels reads this field when it
     * hands the use case to the view model.
     */
    fun setListInsuranceUsecase(usecase: InsuranceListUseCase?) {
        listInsuranceUsecase = usecase
    }

    fun setListProductHashUsecase(usecase: GetListProductHashUsecase?) {
        listProductHashUsecase = usecase
    }
}
