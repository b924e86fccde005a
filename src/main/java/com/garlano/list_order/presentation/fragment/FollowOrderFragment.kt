/*
 * Shows the shipment tracking for one order: a shimmer placeholder while FollowOrderViewModel
 * loads, then a header (ship type, wanted time, carrier, tracking number) and a list of
 * follow-order items. newInstance puts the increment ID into the arguments and the interactor into
 * a field, and onCreate reads the ID back. onActivityCreated then runs startLoading, which shows
 * the shimmer, builds the view model, injects the interactor, installs an empty adapter, observes
 * two LiveData streams and only then fires the request. When the header arrives, the shimmer is
 * replaced by the content layout. Every view lookup goes through viewCache, which is emptied in
 * onDestroyView.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.list_order.presentation.model.ItemFollowOrder
import com.garlano.list_order.presentation.model.ItemHeaderFollowOrder
import com.garlano.ui.customview.SendoTextView
import unnamed.DisplayUtil
import unnamed.FollowOrderAdapter
import unnamed.FollowOrderViewModel
import unnamed.R
import unnamed.OrderShipmentInteractor
import unnamed.StringResources
import unnamed.ViewIds

class FollowOrderFragment : Fragment() {

    private var viewModel: FollowOrderViewModel? = null
    /**
     * Kept only in this field, not in the arguments, and copied into the view model by
     * initViewModel, so setOrderShipmentUsecase must run before startLoading.
     */
    private var orderShipmentUsecase: OrderShipmentInteractor? = null
    private var adapter: FollowOrderAdapter? = null
    /**
     * Null until onCreate reads the "incrementID" argument.
     */
    private var incrementID: String? = null
    /**
     * Maps view id to view. findCachedView fills it lazily, and onDestroyView clears it so it
     * never returns views from a destroyed hierarchy.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object Factory {
        fun newInstance(incrementID: String, getOrderShipmentUsecase: OrderShipmentInteractor?): FollowOrderFragment {
            val fragment = FollowOrderFragment()
            fragment.setOrderShipmentUsecase(getOrderShipmentUsecase)
            val bundle = Bundle()
            bundle.putString("incrementID", incrementID)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A null list is ignored. A non-null list replaces both the layout manager and the adapter,
     * and the selection is reset to the first row.
     */
    private fun bindOrderList(items: List<ItemFollowOrder>?) {
        items?.let {
            (findCachedView(ViewIds.rvFollowOrder) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = FollowOrderAdapter(items)
            adapter?.updateSelectedPosition(0)
            (findCachedView(ViewIds.rvFollowOrder) as RecyclerView).adapter = adapter
        }
    }

    private fun bindOrderHeader(items: ItemHeaderFollowOrder?) {
        // Each optional header field follows the same rule: if it is non-empty it is shown with
        // its label, otherwise its view is set to GONE. For example, a time of "10:00" becomes the
        // time label, a space, then "10:00".
        if (!items?.typeShip.isNullOrEmpty()) {
            (findCachedView(ViewIds.tvTypeShip) as SendoTextView).text = items?.typeShip
            (findCachedView(ViewIds.tvTypeShip) as SendoTextView).visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds.tvTypeShip) as SendoTextView).visibility = View.GONE
        }
        if (!items?.time.isNullOrEmpty()) {
            (findCachedView(ViewIds.tvTimeShip) as SendoTextView).text =
                resources.getString(unnamed.R.string.time_want_to_receivce) + " " + items?.time
            (findCachedView(ViewIds.tvTimeShip) as SendoTextView).visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds.tvTimeShip) as SendoTextView).visibility = View.GONE
        }
        if (!items?.transporters.isNullOrEmpty()) {
            (findCachedView(ViewIds.tvTransporter) as SendoTextView).text =
                resources.getString(unnamed.R.string.carier_name) + " " + items?.transporters
            (findCachedView(ViewIds.tvTransporter) as SendoTextView).visibility = View.VISIBLE
        } else {
            (findCachedView(ViewIds.tvTransporter) as SendoTextView).visibility = View.GONE
        }
        (findCachedView(ViewIds.tvTrackingNumber) as SendoTextView).text = items?.trackingID ?: ""
        (findCachedView(ViewIds.shimmerFollowOrder) as ShimmerFrameLayout).stopShimmer()
        (findCachedView(ViewIds.shimmerFollowOrder) as ShimmerFrameLayout).visibility = View.GONE
        (findCachedView(ViewIds.lnRootFollowOrder) as LinearLayout).visibility = View.VISIBLE

        // The tracking row and its divider view are hidden or shown together.
        if (items?.trackingID.isNullOrEmpty()) {
            (findCachedView(ViewIds.rlTrackingNumber) as RelativeLayout).visibility = View.GONE
            findCachedView(ViewIds.vTracking)!!.visibility = View.GONE
        } else {
            (findCachedView(ViewIds.rlTrackingNumber) as RelativeLayout).visibility = View.VISIBLE
            findCachedView(ViewIds.vTracking)!!.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        // The observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel?.orderListLiveData?.observe(viewLifecycleOwner) {
            bindOrderList(it)
        }
        viewModel?.headerLiveData?.observe(viewLifecycleOwner) {
            bindOrderHeader(it)
        }
    }

    private fun setupAdapter() {
        // An empty adapter is installed up front so the RecyclerView has an adapter before any
        // data arrives. bindOrderList later replaces it.
        val items = ArrayList<ItemFollowOrder>()
        (findCachedView(ViewIds.rvFollowOrder) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = FollowOrderAdapter(items)
        adapter?.updateSelectedPosition(0)
        (findCachedView(ViewIds.rvFollowOrder) as RecyclerView).adapter = adapter
    }

    private fun initViewModel() {
        // The view model is fragment-scoped. The interactor is assigned only when it is non-null,
        // so a null interactor leaves the view model's current one in place.
        viewModel = ViewModelProvider(this).get(FollowOrderViewModel::class.java)
        orderShipmentUsecase?.let { viewModel?.orderShipmentUseCase = it }
    }

    private fun startLoading() {
        (findCachedView(ViewIds.shimmerFollowOrder) as ShimmerFrameLayout).startShimmer()
        (findCachedView(ViewIds.shimmerFollowOrder) as ShimmerFrameLayout).visibility = View.VISIBLE
        (findCachedView(ViewIds.lnRootFollowOrder) as LinearLayout).visibility = View.GONE
        // The order matters: the view model must exist before it can be observed, and the
        // observers are registered before the request is started.
        initViewModel()
        setupAdapter()
        observeViewModel()
        // When no ID was passed, a fixed literal is sent instead.
        viewModel?.doUseCaseGetOrderShipment(incrementID ?: "l")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_follow_order, container, false)
    }

    /**
     * This runs after onCreateView has returned the inflated layout, so findCachedView can resolve
     * views here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startLoading()
        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            incrementID = it.getString("incrementID")
        }
    }

    /**
     * Copies whatever text the tracking-number view currently shows, and passes along the "copied"
     * message string.
     */
    private fun onCopyOrderIdClick(view: View) {
        DisplayUtil.copyToClipboard(
            (findCachedView(ViewIds.tvTrackingNumber) as SendoTextView).text.toString(),
            view.context.getString(unnamed.R.string.copied_order_id),
            requireContext()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A cache hit is returned directly. On a miss, the view is looked up from the fragment's root
     * view and cached. A null result is not cached, and null is returned when the fragment has no
     * view.
     */
    fun findCachedView(viewId: Int): View? {
        // Try to get view from cache
        val view = viewCache[viewId] ?: view?.let { rootView ->
            // If not in cache, find the view and cache the result
            rootView.findViewById<View?>(viewId)?.also { viewCache[viewId] = it }
        }
        return view
    }

    /**
     * The click target is the tvFollowOrder1 view, but the copied text comes from
     * tvTrackingNumber.
     */
    private fun setupClickListeners() {
        (findCachedView(ViewIds.tvFollowOrder1) as SendoTextView).setOnClickListener { onCopyOrderIdClick(it) }
    }
    fun setOrderShipmentUsecase(getOrderShipmentUsecase: OrderShipmentInteractor?){
        this.orderShipmentUsecase = getOrderShipmentUsecase
    }
}
