/*
 * Shows shipment tracking for one order: the carrier name, the shipper status and a list of
 * shipment entries. onCreateView inflates the binding and sets up the list and its adapter.
 * onViewCreated then creates the view model, asks it to fetch data for the "order_id" argument and
 * observes its LiveData. The observer writes into views and an adapter that onCreateView must
 * already have created.
 */
package com.garlano.user.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.ui.base.BaseFragment
import com.garlano.user.dataservice.proxy.UserService
import unnamed.BindingInflater
import unnamed.LayoutRes2 as LayoutRes
import unnamed.OrderTransportInfoFragmentBinding as OrderTransportInfoBinding
import unnamed.ShipmentInfoAdapter
import unnamed.ShipmentInfoViewModel
import unnamed.StringResourceIds
import unnamed.ViewIds

class ShipmentInfoFragment : BaseFragment() {
    /**
     * Assigned only in initViewModel, which onViewCreated calls, so any use before that throws.
     */
    lateinit var viewModel: ShipmentInfoViewModel
    var binding: OrderTransportInfoBinding? = null
    var recyclerView: RecyclerView? = null
    var adapter: ShipmentInfoAdapter? = null
    var carrierNameView: TextView? = null
    var shipperStatusView: TextView? = null


    fun initViewModel() {
        // The factory supplies the user service, and because the provider is scoped to this
        // fragment, a recreated view gets the same view model instance.
        viewModel = ViewModelProviders.of(this, ShipmentInfoViewModel.ShipmentInfoViewModelFactory(UserService.instance))[ShipmentInfoViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setNavigationState(9, true)
        setToolbarTag(getString(StringResourceIds.shipment_info_title))
        binding = BindingInflater.inflate(LayoutInflater.from(activity), LayoutRes.order_transport_info_fragment, container, false)
        val root = binding?.root
        recyclerView = root?.findViewById(ViewIds.rvTransportInfo)
        carrierNameView = root?.findViewById(ViewIds.tvCarrierName)
        shipperStatusView = root?.findViewById(ViewIds.tvShipperStatus)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val shipmentAdapter = ShipmentInfoAdapter(context)
        adapter = shipmentAdapter
        recyclerView?.adapter = shipmentAdapter
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.getNavigationToolbar()?.mActionChat?.visibility = View.GONE
        // Null when the arguments are missing or lack "order_id"; the value is passed to the fetch
        // unchanged.
        val orderId: String? = arguments?.run {
            getString("order_id")
        }
        initViewModel()
        viewModel.run {
            // The fetch runs on every view creation, so each recreated view requests the data
            // again.
            fetchShipmentInfo(orderId)
            // The view's lifecycle owner is used as the lifecycle owner, not the fragment itself.
            // Observers added here are removed when the view is destroyed.
            getShipmentInfoLiveData().observe(viewLifecycleOwner) { info ->
                carrierNameView?.text = info?.carrierInfo?.carrierName
                shipperStatusView?.text = info?.carrierInfo?.shipperStatus
                adapter?.setItems(info?.shipmentInfo)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        /**
         * The bundle may be null, in which case the order id that gets fetched is null.
         */
        fun newInstance(bundle: Bundle?): ShipmentInfoFragment {
            val fragment = ShipmentInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
