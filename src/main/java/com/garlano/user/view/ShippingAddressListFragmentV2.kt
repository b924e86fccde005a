/*
 * Shows a vertical list of shipping addresses fed by an AddressViewModel that is shared across the
 * activity. Once the activity is created, it gets the view model, builds the adapter with the view
 * model as its listener, observes addressesLive, adds a bottom-of-list scroll listener and asks
 * for the first load. Each emitted list replaces the adapter contents, and reaching the bottom of
 * the list calls loadMore.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AddressViewModel
import unnamed.LayoutRes2
import unnamed.ShippingAddressV2
import unnamed.ShippingAddressAdapter2
import unnamed.ViewIds

class ShippingAddressListFragmentV2 : Fragment() {

    private var rootView: View? = null
    private lateinit var mShippingAddressViewModelV2: AddressViewModel
    lateinit var mShippingAddressAdapterV2: ShippingAddressAdapter2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes2.fragment_shipping_address, container, false).also {
            rootView = it
        }
    }

    /**
     * The order matters: initViewModel builds the adapter before observeAddresses can deliver a
     * list to it. The observer and scroll listener are also in place before loadAddresses(true)
     * starts the first load.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewModel()
        observeAddresses()
        setupScrollListener()
        loadAddresses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onAddressListChanged(list: List<ShippingAddressV2>) {
        mShippingAddressAdapterV2.updateAddresses(list)

        // When the last row is the load-more type, the list jumps to that row so it is on screen;
        // a 6-item list ending in a load-more row scrolls to position 5. An empty list skips the
        // check, which avoids index -1.
        if (list.isNotEmpty() && list[list.size - 1].type == ShippingAddressAdapter2.TYPE_LOAD_MORE) {
            requireView().findViewById<RecyclerView>(ViewIds.rvShippingAddress).scrollToPosition(list.size - 1)
        }
    }

    private fun setupRecyclerView() {
        val initAddresses = arrayListOf<ShippingAddressV2>()

        requireView().findViewById<RecyclerView>(ViewIds.rvShippingAddress).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // The adapter starts empty and gets a second empty list right after it is attached, so the
        // screen shows nothing until the first emission.
        mShippingAddressAdapterV2 = ShippingAddressAdapter2(ArrayList())

        mShippingAddressAdapterV2.setListener(mShippingAddressViewModelV2)

        requireView().findViewById<RecyclerView>(ViewIds.rvShippingAddress).adapter = mShippingAddressAdapterV2

        mShippingAddressAdapterV2.updateAddresses(initAddresses)
    }

    private fun initViewModel() {
        // Scoped to the activity, so other fragments of that activity share the instance, and it
        // outlives this fragment's view.
        mShippingAddressViewModelV2 = ViewModelProvider(requireActivity())[AddressViewModel::class.java]
        setupRecyclerView()
    }

    private fun setupScrollListener() {
        requireView().findViewById<RecyclerView>(ViewIds.rvShippingAddress).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the list cannot move further down, and also
                // when all rows fit on screen. This listener has no guard of its own, so one
                // gesture at the bottom can call loadMore on several state changes.
                if (!recyclerView.canScrollVertically(1)) {
                    mShippingAddressViewModelV2.loadMore()
                }
            }
        })
    }

    private fun observeAddresses() {
        mShippingAddressViewModelV2.addressesLive.observe(viewLifecycleOwner, {
            onAddressListChanged(it)
        })
    }

    private fun loadAddresses() {
        mShippingAddressViewModelV2.loadAddresses(true)
    }
}
