/*
 * Hosts a two-tab pager of favourite products and favourite shops. The view tree is inflated and
 * wired only on the first onCreateView; later calls reuse rootView and just refresh the pager
 * adapter. The fragment's arguments are passed to both tabs and also pick the starting tab. Back
 * presses go to whichever tab is visible, and each tab selection sends an analytics event.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.SViewPager
import unnamed.LayoutRes2
import unnamed.LotusScorePagerAdapter
import unnamed.StringResourceIds4
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds10
import unnamed.valueOrZero

class FavouriteFragment : BaseFragment(){
    private var rootView: View?=null
    private var tabLayout: TabLayout?=null
    private var viewPager: SViewPager?=null
    private var pagerAdapter: LotusScorePagerAdapter?=null
    private var productFragment: FavouriteProductFragment? = null
    private var shopFragment: FavouriteShopFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.AppConfigHolder.screenName)
        setNavigationState(6, true)
        setToolbarTag(getString(StringResourceIds4.user_profile_title_favourite))
        // rootView is kept after onDestroyView, so returning to this fragment reuses the same
        // pager and child fragments instead of creating new ones.
        if(rootView==null) {
            rootView = inflater.inflate(LayoutRes2.favourite_fragment, container, false)
			initViews()
            setupTabListener()
        }
        else {
            pagerAdapter?.notifyDataSetChanged()
        }
        return rootView
    }

    private fun initViews() {
        tabLayout = rootView?.findViewById(ViewIds10.tabLayout)
        viewPager = rootView?.findViewById(ViewIds10.viewPager)
        // The pages are hosted in this fragment's own child fragment manager.
        pagerAdapter = LotusScorePagerAdapter(childFragmentManager)

        productFragment = FavouriteProductFragment()
        shopFragment = FavouriteShopFragment()

        // Set arguments cho các fragment con
        val bundle = arguments
        // Both tabs receive this fragment's own arguments, so they see the same KEY_POSITION and
        // any other keys.
        productFragment?.arguments = bundle
        shopFragment?.arguments = bundle

        // bundle?.getInt yields null when there are no arguments, and valueOrZero is applied to
        // that result. The value is a pager index: 0 is the product page and 1 is the shop page,
        // following the order in which they are added below.
        val defaultTab = bundle?.getInt("KEY_POSITION", 0).valueOrZero()

        pagerAdapter?.addFragment(productFragment, getString(StringResourceIds4.favourite_fragment_title_product))
        pagerAdapter?.addFragment(shopFragment, getString(StringResourceIds4.favourite_fragment_title_shop))

        viewPager?.adapter = pagerAdapter
        viewPager?.currentItem = defaultTab
        // Runs after the adapter and current item are set, so the tabs are built from the
        // adapter's pages and start on defaultTab.
        tabLayout?.setupWithViewPager(viewPager)
    }

    override fun onBackPressed() {
        // When the host is a UserActivity, every branch clears its handlingBack flag before
        // delegating. The product tab is checked first.
        if (productFragment?.isVisible == true) {
            (baseActivity as? UserActivity)?.handlingBack = false
            productFragment?.onBackPressed()
        } else if (shopFragment?.isVisible == true) {
            (baseActivity as? UserActivity)?.handlingBack = false
            shopFragment?.onBackPressed()
        } else {
            (baseActivity as? UserActivity)?.handlingBack = false
            super.onBackPressed()
        }
    }

    private fun setupTabListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val trackingEvent = TrackingEvents.TrackingEvent()
                trackingEvent.screenName = TrackingEvents.FavouriteTabs.screen
                // Positions follow the order in which pages were added in initViews; any other
                // position sends the event without a tab name.
                if (tab.position == 0) {
                    trackingEvent.tabName = TrackingEvents.FavouriteTabs.productTab
                } else if (tab.position == 1) {
                    trackingEvent.tabName = TrackingEvents.FavouriteTabs.shopTab
                }
                TrackingUtils.AnalyticsHub.getInstance(requireContext()).trackEventAsync(trackingEvent)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
    }
}
