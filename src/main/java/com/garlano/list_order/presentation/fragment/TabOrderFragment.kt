/*
 * Shows one tab of the order list. It reads a tab id and filter from its arguments, hands four
 * injected use cases to a fragment-scoped TabOrderViewModel, and renders what that view model
 * publishes into the single RecyclerView rvData. Order rows arrive through orderLiveData into an
 * OrderAdapter. A flash-sale pair arrives through flashSaleLiveData and can switch the list to a
 * two-column product grid. Row actions come back through the OrderAdapter.Listener methods and go
 * either to the tab view model or to the activity-scoped ListOrderViewModel that all tabs share.
 * The first list load is started through requestLoadIfNeeded, which may be called before or after
 * the view exists.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.R
import com.garlano.list_order.presentation.ListOrderActivity
import com.garlano.ui.base.BaseActivity
import com.garlano.ui.customview.SendoTextView
import unnamed.GetListProductHashUsecase as AddToCartUseCase
import unnamed.ItemProduct
import unnamed.FlashSaleItem
import com.garlano.list_order.presentation.model.ItemOrder
import unnamed.DimensionUtils
import unnamed.FlashSaleAdapter2
import unnamed.FlashSaleDataSource as FlashSaleUseCase
import unnamed.ImageLoader
import unnamed.ListOrderViewModel
import com.garlano.list_order.presentation.adapter.OrderAdapter
import unnamed.OrderRepositoryHolder as OrderAuxUseCase
import unnamed.OrderListLoader as OrderListUseCase
import unnamed.ItemCheckOut as ProductHashState
import unnamed.TabOrderViewModel

class TabOrderFragment : Fragment(), OrderAdapter.Listener {

    /**
     * Set when requestLoadIfNeeded runs before initViewModels has created the tab view model, so
     * that initViews can start the deferred load.
     */
    private var pendingLoad = false
    /**
     * Makes requestLoadIfNeeded start at most one load per instance; initViews also sets it when
     * it runs the deferred load.
     */
    private var loadRequested = false

    /**
     * Init data
     */
    private var listOrderUsecase: OrderListUseCase? = null
    private var listProductHashUsecase: AddToCartUseCase? = null
    private var flashSaleUsecase: FlashSaleUseCase? = null
    private var rebuyUsecase: OrderAuxUseCase? = null
    private var orderViewModel: ListOrderViewModel? = null
    private var tabViewModel: TabOrderViewModel? = null
    private var orderAdapter: OrderAdapter? = null
    private var productAdapter: FlashSaleAdapter2? = null

    /**
     * Null when the arguments lack tabID; every call site substitutes an empty string.
     */
    private var tabId: String? = ""
    private var filter: String? = ""
    /**
     * Banner image, title and content are assigned only by newInstance and shown only when a
     * flash-sale result has first == 1.
     */
    private var imageUrl: String = ""
    private var title: String = ""
    private var content: String = ""
    /**
     * These setters only fill fields; a use case reaches the tab view model only if it is set
     * before initViewModels copies it.
     */
    fun setListOrderUsecase(usecase: OrderListUseCase?) {
        listOrderUsecase = usecase
    }

    fun setListProductHashUsecase(usecase: AddToCartUseCase?) {
        listProductHashUsecase = usecase
    }

    fun setFlashSaleUsecase(usecase: FlashSaleUseCase?) {
        flashSaleUsecase = usecase
    }

    fun setRebuyUsecase(e: OrderAuxUseCase?) {
        rebuyUsecase = e
    }

    private fun reloadOnOrderChange() {
        // Only the await_confirm and canceled tabs reload when the shared view model fires
        // closeEvent. A null tabId never matches, so nothing reloads.
        if (tabId.equals("await_confirm")
            || tabId.equals("canceled")
        )
            tabViewModel?.loadOrderList(tabId ?: "", filter)
    }

    private fun showDialog(sp: ProductHashState) {
        // If the context is not a BaseActivity, as? yields null and no request is made.
        val activity = requireContext() as? BaseActivity
        activity?.getAppNavigator()?.requestPermissions(
            sp.shopID,
            sp.listProductHash, sp.isPaylater, sp.isInstallment, requireContext()
        )
    }

    /**
     * When first == 1, the tab turns into the flash-sale view: the banner is filled and shown, and
     * rvData gets a new product grid before the items are handed over. With any other value of
     * first, only the shimmer is hidden and the items go to a product adapter from an earlier grid
     * setup; if there is none, productAdapter is null and the items are not shown.
     */
    private fun onOrderListLoaded(ur: Pair<Int, List<FlashSaleItem>>) {
        val (first, second) = ur
        if (first == 1) {
            ImageLoader.helper.loadUrl(requireContext(), requireView().findViewById<ImageView>(R.id.ivBgFlashSale), imageUrl)
            requireView().findViewById<SendoTextView>(R.id.tvTitle).text = title
            requireView().findViewById<SendoTextView>(R.id.tvContent).text = content
            requireView().findViewById<LinearLayout>(R.id.rootBgImageView).visibility = View.VISIBLE
            setupProductGrid()
        }
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLoadingOrder).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLoadingOrder).visibility = View.GONE
        productAdapter?.updateItems(second)
    }

    private fun onListItemsChanged(list: List<ItemOrder>) {
        // Each order-list emission hides the banner and the shimmer. The items go to orderAdapter
        // even when rvData is currently showing the product grid.
        requireView().findViewById<LinearLayout>(R.id.rootBgImageView).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLoadingOrder).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLoadingOrder).visibility = View.GONE
        orderAdapter?.updateItems(list)
        requireView().findViewById<LinearLayout>(R.id.llRootRv).setBackgroundResource(R.drawable.bg_order_list)
    }

    /**
     * Observers are attached before setupOrderAdapter runs. LiveData delivers values only once the
     * view lifecycle is at least started, which happens after onViewCreated, so orderAdapter
     * exists by the first delivery.
     */
    fun observeViewModels() {
        orderViewModel?.closeEvent?.observe(
            viewLifecycleOwner,
            { reloadOnOrderChange() })
        tabViewModel?.productHashLiveData?.observe(
            viewLifecycleOwner,
            { sp -> showDialog(sp) })
        tabViewModel?.flashSaleLiveData?.observe(
            viewLifecycleOwner,
            { ur -> onOrderListLoaded(ur) })
        tabViewModel?.positionLiveData?.observe(
            viewLifecycleOwner,
            { position -> scrollToPosition(position) })
        tabViewModel?.orderLiveData?.observe(
            viewLifecycleOwner,
            { list -> onListItemsChanged(list) })
    }

    fun setupScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.rvData).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. Every
                // scroll state change at the bottom, such as settling to idle, therefore asks for
                // more, and this can happen several times while the list stays there.
                if (!recyclerView.canScrollVertically(1))
                    tabViewModel?.showLoadMore(tabId ?: "", filter)
            }
        })
    }

    fun setupOrderAdapter() {
        requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager  =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Created empty and keyed by tabId; rows arrive later through onListItemsChanged.
        orderAdapter = OrderAdapter(
            tabId ?: "",
            ArrayList(), this
        )
        requireView().findViewById<RecyclerView>(R.id.rvData).adapter = orderAdapter
    }

    fun setupProductGrid() {
        requireView().findViewById<RecyclerView>(R.id.rvData).let {
            // Two vertical columns whose items may have different heights.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.layoutManager = layoutManager

            // Set adapter
            productAdapter = FlashSaleAdapter2(ArrayList())
            it.adapter = productAdapter

            // Measure width cho nó
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.width =
                (DimensionUtils.screenWidth(requireContext())
                        - DimensionUtils.dpToPx(requireContext(), 13f) * 2).toInt()
            it.layoutParams = layoutParams
        }
    }

    fun initViewModels() {
        // The order view model is scoped to the activity, so every tab and the activity share one
        // instance; the tab view model is scoped to this fragment.
        orderViewModel = ViewModelProvider(requireActivity()).get(ListOrderViewModel::class.java)
        tabViewModel = ViewModelProvider(this).get(TabOrderViewModel::class.java)
        tabViewModel?.listUseCase = listOrderUsecase
        tabViewModel?.flashSaleUseCase = flashSaleUsecase
        tabViewModel?.auxUseCase = rebuyUsecase
        tabViewModel?.addToCartUseCase = listProductHashUsecase
    }

    fun initViews() {
        requireView().findViewById<LinearLayout>(R.id.rootBgImageView).visibility = View.GONE
        initViewModels()
        observeViewModels()
        setupOrderAdapter()
        // Carries out a load requested before the view model existed and marks it done, so a later
        // requestLoadIfNeeded does not repeat it.
        if (pendingLoad) {
            loadRequested = true
            tabViewModel?.loadOrderList(tabId ?: "", filter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys make getString return null, which leaves tabId or filter null.
        arguments?.let {
            tabId = it.getString("tabID")
            filter = it.getString("filter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_order, container, false)
    }

    override fun onDestroyView() {

        // The view still exists here, before super.onDestroyView. Only an OrderAdapter is
        // released; if the product grid replaced it, release is not called.
        val rv =
            requireView().findViewById<RecyclerView>(R.id.rvData)
        val adapter: RecyclerView.Adapter<*>? = rv.adapter

        if (adapter is OrderAdapter) {
            adapter.release()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupScrollListener()
    }

    /**
     * Without a view model, the request is only recorded through pendingLoad and initViews
     * performs it. With one, only the first call per instance triggers a load.
     */
    fun requestLoadIfNeeded() {
        val viewModel = tabViewModel ?: run {
            pendingLoad = true
            return
        }
        if (!loadRequested) {
            loadRequested = true
            viewModel.loadOrderList(tabId ?: "", filter)
        }
    }

    private fun scrollToPosition(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.rvData).scrollToPosition(position)
    }

    override fun loadProductHash(
        listItemProduct: List<ItemProduct>,
        shopID: String,
        isPayLater: Boolean,
        isInstallment: Boolean
    ) {
        tabViewModel?.loadProductHash(listItemProduct, shopID, isPayLater, isInstallment)
    }

    /**
     * Only tabID and filter go into the arguments Bundle. The use cases and the image, title and
     * content strings are kept only in fields of this instance.
     */
    companion object Factory {

        /**
         * Get instance
         */
        fun newInstance(
            tabID: String, getListOrderUsecase: OrderListUseCase?, getDataFlashSaleUsecase: FlashSaleUseCase?,
            getDataRebuyUsecase: OrderAuxUseCase?, getListProductHashUsecase: AddToCartUseCase?, image: String,
            title: String, content: String, filter: String
        ): TabOrderFragment {
            val mFragment = TabOrderFragment()
            mFragment.setListOrderUsecase(getListOrderUsecase)
            mFragment.setFlashSaleUsecase(getDataFlashSaleUsecase)
            mFragment.setRebuyUsecase(getDataRebuyUsecase)
            mFragment.setListProductHashUsecase(getListProductHashUsecase)
            mFragment.imageUrl = image
            mFragment.content = content
            mFragment.title = title
            val args = Bundle()
            args.putString("tabID", tabID)
            args.putString("filter", filter)
            mFragment.arguments = args
            return mFragment
        }
    }

    override fun setDeeplinkAlt(deeplink: String) {
        orderViewModel?.setDeeplinkAlt(deeplink)
    }

    override fun setDeeplink(deeplink: String) {
        orderViewModel?.setDeeplink(deeplink)
    }



    /**
     * Acts only when the hosting activity is a ListOrderActivity; otherwise the deeplink is
     * ignored.
     */
    override fun openDeeplink(deeplink: String) {
        (activity as? ListOrderActivity)?.let {
            it.getAppNavigator()?.goToDeeplink(
                activity, deeplink
            )
        }
    }

    override fun postMoveRating(orderID: String, numberProduct: Int, productID: String) {
        orderViewModel?.postMoveRating(true, orderID, numberProduct, productID, true)
    }

    override fun setTrackingNumber(incrementID: String) {
        orderViewModel?.setTrackingNumber(incrementID)
    }

    override fun setOrderIncrementId(incrementID: String) {
        orderViewModel?.setOrderIncrementId(incrementID)
    }
}
