/*
 * Lists the ratings for one order. newInstance stores the rating flag, the order id and the
 * all-ratings flag as arguments, and the use case directly in a field. onActivityCreated builds an
 * empty adapter, gets an activity-scoped ListOrderViewModel and a fragment-scoped
 * ListRatingViewModel, and observes the rating list. The request itself is made in onResume, so
 * the list is fetched again each time the fragment resumes. An empty result triggers a popup
 * through the shared view model instead of showing the list.
 */
package com.garlano.list_order.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.garlano.list_order.presentation.model.ItemListRating
import unnamed.R
import unnamed.ListOrderViewModel
import unnamed.ListRatingUsecase
import unnamed.ListRatingViewModel
import unnamed.RatingItemAdapter
import unnamed.ViewIds

class ListRatingFragment : Fragment() {

    private var viewModel: ListRatingViewModel? = null
    private var adapter: RatingItemAdapter? = null
    /**
     * Held only in this field, not in the arguments. initViewModels copies it into the view model
     * only when it is non-null.
     */
    private var getListRatingUsecase: ListRatingUsecase? = null
    private var orderId: String = ""
    /**
     * Declared nullable, but onCreate always assigns it a non-null value, since getBoolean returns
     * false for a missing key.
     */
    private var isRating: Boolean? = false
    /**
     * Scoped to the host activity, so it is the same instance other fragments of that activity
     * get.
     */
    private var sharedViewModel: ListOrderViewModel? = null
    private var isGetAllRating: Boolean = false
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    companion object {
        fun newInstance(
            isRating: Boolean,
            orderID: String,
            getListRatingUsecase: ListRatingUsecase?,
            isGetAllRating: Boolean
        ): ListRatingFragment {
            val fragment = ListRatingFragment()
            fragment.getListRatingUsecase = getListRatingUsecase
            val bundle = Bundle()
            bundle.putBoolean("is_rating", isRating)
            bundle.putString("order_id", orderID)
            bundle.putBoolean("is_get_all_rating", isGetAllRating)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.arguments?.let {
            this.isRating = it.getBoolean("is_rating")
            // A missing order id becomes an empty string rather than null.
            this.orderId = it.getString("order_id") ?: ""
            this.isGetAllRating = it.getBoolean("is_get_all_rating")
        }
    }

    private fun bindRatingList(items: List<ItemListRating>) {
        // With no ratings, the shimmer is left running and only the shared popup trigger fires.
        if (items.isEmpty()) {
            this.sharedViewModel?.triggerPopup()
        } else {
            (this.findCachedView(ViewIds.shimmerLoadingOrderRating) as ShimmerFrameLayout).stopShimmer()
            (this.findCachedView(ViewIds.shimmerLoadingOrderRating) as ShimmerFrameLayout).visibility = View.GONE
            this.adapter?.updateItems(items)
        }
    }

    /**
     * Starts the RecyclerView with an empty list. Later results go through updateItems on this
     * same adapter instead of a new one.
     */
    private fun setupAdapter() {
        val emptyItems = ArrayList<ItemListRating>()
        (this.findCachedView(ViewIds.rvListRating) as RecyclerView).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        this.adapter = RatingItemAdapter(emptyItems)
        (this.findCachedView(ViewIds.rvListRating) as RecyclerView).adapter = adapter
        this.adapter?.updateItems(emptyItems)
    }

    private fun initViewModels() {
        // Activity scope is what lets triggerPopup reach whatever observes ListOrderViewModel
        // outside this fragment.
        this.sharedViewModel = ViewModelProvider(requireActivity()).get(ListOrderViewModel::class.java)
        this.viewModel = ViewModelProvider(this).get(ListRatingViewModel::class.java)
        this.getListRatingUsecase?.let { this.viewModel?.useCase = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_rating, container, false)
    }

    /**
     * The adapter is created before observation starts, so the first delivered list has an adapter
     * to go into.
     */
    private fun setupView() {
        this.setupAdapter()
        this.initViewModels()
        this.observeRatings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setupView()
    }

    private fun observeRatings() {
        this.viewModel?.getListRating()?.observe(viewLifecycleOwner) {
            this.bindRatingList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume comes after onActivityCreated, so the observer is already registered when this
        // request runs. A missing rating flag is treated as false.
        this.viewModel?.doUseCaseGetListRating(this.orderId, this.isRating ?: false, this.isGetAllRating)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view when present. Otherwise it searches the root view and caches any
     * non-null hit, and returns null when the fragment has no view.
     */
    fun findCachedView(viewId: Int): View? {
        // Try to get view from cache
        val view = viewCache[viewId] ?: view?.let { rootView ->
            // If not in cache, find the view and cache the result
            rootView.findViewById<View?>(viewId)?.also { viewCache[viewId] = it }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearViewCache()
    }

}
