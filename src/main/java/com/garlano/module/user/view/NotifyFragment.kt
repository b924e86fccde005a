/*
 * Hosts a two-tab notification screen whose pager is linked to a tab strip. onCreateView builds
 * the view tree only on its first call and keeps it in rootView, so later calls return the same
 * pager and adapter. onDestroyView detaches that cached view from its parent so a later
 * onCreateView can hand it out again. Each tab selection sends an analytics event naming the
 * selected tab, and onViewCreated sets the top margin according to the kind of host activity.
 */
package com.garlano.module.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.SViewPager
import unnamed.AnalyticsHub
import unnamed.CategoryPagerAdapter
import unnamed.DimensionUtils
import unnamed.TrackingEvents
import unnamed.ViewIds

class NotifyFragment : BaseFragment() {

    /**
     * Cached content view, never reset to null, so it outlives each view destruction and the tabs
     * are wired only once per fragment instance.
     */
    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(TrackingEvents.ScreenTitles.getNotifyScreenTitle())
        (activity as? BaseUIActivity)?.navigationToolbar?.appBarLayout?.y = 0f
        setToolbarTag(getString(R.string.title_notify))
        setNavigationState(18, true)
        if (rootView == null) {
            // Inflated with no parent, so the cached view is not bound to the container passed in
            // this particular call.
            rootView = inflater.inflate(R.layout.notify_fragment, null, false)
            val tabLayout = rootView?.findViewById<TabLayout>(ViewIds.tabLayout)
            val viewPager = rootView?.findViewById<SViewPager>(ViewIds.viewPager)

            try {
                val adapter = CategoryPagerAdapter(childFragmentManager)
                val myNotifyFragment = NotificationMyEventFragment()
                val eventFragment = NotificationEventFragment()
                // The order of addFragment fixes the tab positions: the event page is position 0
                // and the my-notify page is position 1, which the listener below relies on.
                adapter.addFragment(eventFragment, getString(R.string.title_notify_event))
                adapter.addFragment(myNotifyFragment, getString(R.string.title_my_notify))
                viewPager?.adapter= adapter
                tabLayout?.setupWithViewPager(viewPager)

                tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val event = TrackingEvents.TrackingEventBuilder()
                        val status = TrackingEvents.NotifyTracking
                        event.screenName = status.getNotifyScreenName()
                        // A position other than 0 or 1 leaves tabName unset, but the event is
                        // still sent.
                        if (tab.position == 0) {
                            event.tabName = status.getEventTabName()
                        } else if (tab.position == 1) {
                            event.tabName = status.getMyTabName()
                        }
                        AnalyticsHub.getInstance(requireContext()).trackEventAsync(event)
                    }
                })

            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
        return rootView
    }



    /**
     * Removing the cached view from its parent lets the next onCreateView return it without it
     * already having a parent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutParams= view.layoutParams as? ViewGroup.MarginLayoutParams
        // On a BaseHomeActivity the top margin is the status-bar height plus getDisplayScale()
        // truncated to Int, e.g. 24 + 2.75 gives 24 + 2 = 26; on other hosts all margins are zero.
        if (activity is BaseHomeActivity) {
            layoutParams?.setMargins(0, DimensionUtils.getStatusBarHeight(context) + getDisplayScale().toInt() , 0, 0)
            view.layoutParams = layoutParams
        } else {
            layoutParams?.setMargins(0, 0 , 0, 0)
            view.layoutParams = layoutParams
        }
    }
}
