/*
 * Shows the user's orders as a tab strip over a ViewPager, with the tabs taken from the server
 * response. Loading runs once per inflated view: loadOrders starts the fetch and watches a status
 * string. Only after "success" does it subscribe to the order data, while "error" shows a
 * disconnect message with empty tabs. onOrdersLoaded rebuilds the pager adapter's tabs and selects
 * the start tab from the position argument read in onCreate. Tab selections are reported as
 * tracking events.
 */
package com.garlano.user.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.OrderResponde
import unnamed.LayoutRes2
import unnamed.OrderStatusPagerAdapter
import unnamed.OrderViewModel
import unnamed.StringResourceIds4
import unnamed.TrackingUtils as TrackUtils
import unnamed.TrackingEvents as Tracking
import unnamed.ViewIds10

class OrderFragment : BaseFragment() {
    companion object {
        fun newInstance(data: Bundle?): OrderFragment {
            val fragment = OrderFragment()
            // With null data the fragment keeps no arguments, and onCreate falls back to position
            // 0.
            if (data != null) {
                fragment.arguments = data
            }
            return fragment
        }
    }

    private var viewModel: OrderViewModel? = null
    private var response: OrderResponde? = null
    private var position: Int = 0

    private fun setupTabListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Positions 0 to 5 each map to their own event value; any other position sends the
            // event without a value being set here.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val track = Tracking.TrackingEvent()
                track.eventName = Tracking.OrderDetailEvents.tabSelected
                when (tab.position) {
                    0 -> {
                        track.eventValue = Tracking.OrderDetailEvents.firstTab
                    }
                    1 -> {
                        track.eventValue = Tracking.OrderDetailEvents.secondTab
                    }
                    2 -> {
                        track.eventValue = Tracking.OrderDetailEvents.thirdTab
                    }
                    3 -> {
                        track.eventValue = Tracking.OrderDetailEvents.fourthTab
                    }
                    4 -> {
                        track.eventValue = Tracking.OrderDetailEvents.fifthTab
                    }
                    5 -> {
                        track.eventValue = Tracking.OrderDetailEvents.sixthTab
                    }
                }
                TrackUtils.getInstance(requireContext()).trackEventAsync(track)
            }

        })
    }




    private var rootView: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var emptyView: EmptyView? = null
    private var pagerAdapter: OrderStatusPagerAdapter? = null


    private fun initViewModel() {
        viewModel = ViewModelProvider(this, OrderViewModel.OrderViewModelFactory(UserService.instance)).get(OrderViewModel::class.java)
    }

    /**
     * initViewModel must run first, because the calls below are skipped while viewModel is null.
     */
    private fun loadOrders() {
        initViewModel()
        viewModel?.fetchOrder()
        emptyView?.showLoading()
        viewModel?.status?.observe(this, Observer {
           onStatusChanged(it)
        })
    }

    /**
     * Statuses other than "error" and "success" are ignored, which leaves the loading state shown
     * by loadOrders on screen.
     */
    private fun onStatusChanged(status: String?) {
        if (status == "error") {
            showError()
        } else if (status == "success") {
            observeOrders()
        }
    }

    private fun showError() {
        try{
            emptyView?.showMessage(getString(StringResourceIds4.disconnect_server))
            // Clearing the tabs and reattaching the adapter keeps the tab strip in step with an
            // empty pager under the message; any exception in this block is printed and swallowed.
            pagerAdapter?.setOrderTabs(null)
            viewPager?.adapter = pagerAdapter
            viewPager?.let {
                tabLayout?.setupWithViewPager(it)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun observeOrders() {
        viewModel?.order?.observe(this, Observer {
            onOrdersLoaded(it)
        })
    }

    private fun onOrdersLoaded(orderRespone: OrderResponde?) {
        emptyView?.hideAll()
        response = orderRespone
        // The adapter is reassigned and the tabs are relinked after the new tabs are set, so that
        // the TabLayout rebuilds its tabs from the new page list.
        pagerAdapter?.setOrderTabs(response?.metaData?.tabList)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        // Position 4 is redirected to page 5, and other positions are used as given; for example,
        // position 2 opens page 2.
        if (position == 4) {
            viewPager?.currentItem = 5
        } else {
            viewPager?.currentItem = position
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments
        // getInt returns 0 when the key is absent, so a missing position opens the first tab.
        position = data?.getInt("position") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setup and loading run only when there is no cached view, and onDestroyView clears
        // rootView, so a recreated view is inflated again and fetches the orders again.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.order_base_fragment, container, false)
            tabLayout = rootView?.findViewById<View>(ViewIds10.tbTabOrderStatus) as? TabLayout
            viewPager = rootView?.findViewById<View>(ViewIds10.vpPagerOrderList) as? ViewPager
            emptyView = rootView?.findViewById(ViewIds10.empty)
            // The pager pages are held by this fragment's child fragment manager.
            pagerAdapter = childFragmentManager.let {
                OrderStatusPagerAdapter(it, activity)
            }
            setToolbarTag(getString(StringResourceIds4.order_fragment_title))
            setNavigationState(9, true)
            setupTabListener()
            loadOrders()
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
        clearViewCache()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only on the first view creation.
        setToolbarTag(getString(StringResourceIds4.order_fragment_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the chat action in the host activity's navigation toolbar each time the view is
        // created.
        baseActivity?.navigationToolbar?.mActionChat?.visibility = View.GONE
    }
}
