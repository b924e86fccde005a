/*
 * Shows notifications as tabs in a ViewPager, fetching them through a presenter that reports back
 * via onItem and onError2. The root view, pager adapter and presenter are kept across view
 * recreations, while a broadcast receiver is registered in onCreateView and removed in
 * onDestroyView. Which branch onItem takes is chosen by the flags mRefresh, mReloadTab and
 * mIsLoading, which the toolbar actions and the first load set. During a rebuild,
 * isLockSelectedTab stops tab events from overwriting selectedTab, so the tab the user was on can
 * be selected again on the new adapter.
 */
package com.garlano.module.notify.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.R
import com.garlano.model.notify.NotifyMessageRespone
import com.garlano.sdds_component.sddsComponent.SddsNavTabNormal02
import com.garlano.sdds_component.sddsComponent.SddsNavToolbarItem
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SViewPager
import unnamed.ConnectivityHelper
import unnamed.DimensionUtils
import unnamed.Logger
import unnamed.NotifyPagerAdapter
import unnamed.NotifyPresenter
import unnamed.ResultCallback
import unnamed.StringUtils
import unnamed.ViewIds

class NotifyFragment : BaseFragment(), ResultCallback<Any> {

    private var rootView: View? = null
    private var presenter: NotifyPresenter? = null
    private var tabLayout: SddsNavTabNormal02? = null
    private var viewPager: ViewPager? = null
    private var messageResponse: NotifyMessageRespone? = null
    private var pagerAdapter: NotifyPagerAdapter? = null
    private var refreshPager: RefreshReceive? = null
    private var mEmptyView: EmptyView? = null
    /**
     * Set by the toolbar notify click so the next response rebuilds the tabs with every message
     * marked read.
     */
    private var mReloadTab = false
    /**
     * Set by the toolbar dismiss action so the next response rebuilds the tabs with every message
     * marked deleted; onItem checks it before mReloadTab.
     */
    private var mRefresh = false
    /**
     * True while the first tab load is pending; only then does onItem bind the freshly received
     * data.
     */
    private var mIsLoading = false
    private var handler = android.os.Handler()
    private var pageToGo: Int? = 0
    /**
     * The last tab position the user picked, reused by every rebuild to select the same tab again.
     */
    private var selectedTab = 0
    /**
     * While true, onTabSelected leaves selectedTab alone, so selection events fired while the
     * adapter is swapped cannot move it.
     */
    private var isLockSelectedTab: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as? BaseUIActivity)?.getNavigationToolbar()?.getAppBarLayout()?.y = 0f
        setNavigationState(18, true)
        setToolbarTag(getString(R.string.title_info_product_detail_attribute))
        setToolbarState(1)
        val b = SddsNavToolbarItem(
            context,
            R.drawable.ic_sdds_notify_more,
            { }
        )
        b.setActionClick {
            (activity as? BaseUIActivity)?.handleShowMenu(b)
        }
        setToolbarViews(b)
        setToolbarLabel(getString(R.string.title_info_product_detail_attribute))
        // Checked before inflation because rootView is cached, so the tab listener below is
        // attached only on the first pass and not once per view recreation.
        val isNewView = rootView == null
        if (rootView == null) {
            // Inflated without a parent; onDestroyView detaches it so the same instance can be
            // returned again next time.
            rootView = inflater.inflate(R.layout.notify_fragment_new, null, false)
            tabLayout = rootView?.findViewById(ViewIds.tabLayout1)
            viewPager = rootView?.findViewById<SViewPager>(ViewIds.viewPager)
            mEmptyView = rootView?.findViewById(ViewIds.emptyView)
            pagerAdapter = childFragmentManager.let {
                NotifyPagerAdapter(
                    it, activity, this@NotifyFragment
                )
            }
        }
        // Registered at most once per view; onDestroyView unregisters it and sets it to null so
        // the next onCreateView registers again.
        if (refreshPager == null) {
            refreshPager = RefreshReceive()
            val filter = IntentFilter("com.garlano.notification.notify.refreshPager").apply {
                addAction("com.garlano.notification.notify.refreshReadItem")
            }
            // On API 34 and above the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it.
            if ((Build.VERSION.SDK_INT) > 33) {
                activity?.registerReceiver(refreshPager, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                activity?.registerReceiver(refreshPager, filter)
            }
        }
        setActionbarNotifyClickListener(object : BaseUIActivity.ActionbarNotifyListener {
            override fun onNotifyClick() {
                // The presenter response then reaches onItem with mReloadTab set, which leads to
                // reloadTabs(true).
                isLockSelectedTab = true
                mReloadTab = true
                presenter?.loadSystemNotifications()
            }

            override fun onNotifyDismiss() {
                // The presenter response then reaches onItem with mRefresh set, which leads to
                // reloadTabs(false).
                isLockSelectedTab = true
                mRefresh = true
                presenter?.loadNotifications()
            }
        })
        if (isNewView) tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (!isLockSelectedTab!!) {
                    selectedTab = tab.position
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // A failure to unregister is ignored, and finally still clears the field so the receiver
        // is registered again later.
        try {
            if (refreshPager != null) {
                activity?.unregisterReceiver(refreshPager)
            }
        } catch (e: Exception) {

        } finally {
            refreshPager = null
        }
        // Detaching the cached root lets onCreateView return it again without it still having a
        // parent.
        rootView?.parent?.let {
            if (it is ViewGroup) {
                it.removeView(rootView)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        baseActivity?.toggleAppBarVisibility(true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = NotifyPresenter().also { it.view = this@NotifyFragment }
            // Without a connection the retry handler loads only if the network is now up;
            // otherwise tapping it does nothing.
            if (ConnectivityHelper.isAppNetworkConnected) {
                mIsLoading = true
                presenter?.loadTabNotifications()
            } else {
                mEmptyView?.showNoWifi()
                mEmptyView?.setOnClickRetryWifi {
                    if (ConnectivityHelper.isAppNetworkConnected) {
                        mIsLoading = true
                        presenter?.loadTabNotifications()
                        mEmptyView?.showLoading()
                    }
                }
            }
        }

        // In a BaseHomeActivity the content is pushed below the status bar plus the display-scale
        // offset.
        if (activity is BaseHomeActivity) {
            view.setPadding(
                0,
                DimensionUtils.getStatusBarHeight(
                    context,
                    activity?.theme
                ) + getDisplayScale().toInt(),
                0,
                0
            )
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }

    override fun onError2(message: String?) {
        // "tab_error" marks a failed first load: show the empty state and a retry that restarts
        // the load.
        if ("tab_error" == message) {
            if (isAdded) {
                mEmptyView?.showMessageWithIcon(getString(R.string.your_notification_empty), R.drawable.ic_chat_icon_empty)
            }
            mIsLoading = false
            mEmptyView?.setOnClickRetry {
                mIsLoading = true
                presenter?.loadTabNotifications()
                mEmptyView?.showLoading()
            }
        } else {
            // Any other error ends a pending read or delete rebuild, so the flags are cleared and
            // tab tracking is unlocked.
            mRefresh = false
            mReloadTab = false
            isLockSelectedTab = false
        }
    }

    override fun onItem(data: Any?) {
        data?.let {
            if (it is NotifyMessageRespone) {
                // Priority is mRefresh, then mReloadTab, then mIsLoading. The rebuild branches use
                // the stored messageResponse and not this response, and if no flag is set the data
                // is dropped.
                if (mRefresh) {
                    reloadTabs(false)
                } else if (mReloadTab) {
                    reloadTabs(true)
                } else if(mIsLoading) {
                    if (isAdded) {
                       mEmptyView?.hideAll()
                    }
                    // Cached so later rebuilds in reloadTabs, resetTabs and
                    // refreshTabsAfterReadUpdate can recreate the adapter without a new request.
                    messageResponse = it
                    Logger.logVerbose("longtt123", messageResponse.toString())
                    pagerAdapter?.setMessages(it.result?.data)
                    viewPager?.adapter = pagerAdapter
                    tabLayout?.setupWithViewPager(viewPager)
                    // The first load always opens on the first tab, whatever selectedTab holds.
                    viewPager?.currentItem = 0
                    mIsLoading = false
                }

                // Cleared after every NotifyMessageRespone, so a single response ends any pending
                // read or delete rebuild.
                mRefresh = false
                mReloadTab = false
            }
        }
    }

    /**
     * Builds a new adapter from the cached messages and marks them all read when readAll is true
     * or all deleted when it is false. It then binds the adapter, selects selectedTab and unlocks
     * tab tracking after 1000 ms.
     */
    fun reloadTabs(readAll: Boolean) {
        pagerAdapter =
            childFragmentManager.let { NotifyPagerAdapter(it, activity, this) }
        pagerAdapter?.setMessages(messageResponse?.result?.data)
        if (readAll) {
            pagerAdapter?.markAllRead()
        } else {
            pagerAdapter?.markAllDeleted()
        }
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        tabLayout?.let {
            val tab: TabLayout.Tab? = it.getTabAt(selectedTab)
            tab?.select()
        }
        // Keep the selected tab locked until the rebuilt pages have settled
        handler.postDelayed(
            {
                pagerAdapter?.finishReload()
                isLockSelectedTab = false
            }, 1000
        )
    }
    /**
     * Rebuilds the adapter from the cached messages and goes back to the first tab; it does not
     * change isLockSelectedTab.
     */
    fun resetTabs() {
        selectedTab = 0
        pagerAdapter =
            childFragmentManager.let { NotifyPagerAdapter(it, activity, this) }
        pagerAdapter?.setMessages(messageResponse?.result?.data)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        tabLayout?.let {
            val tab: TabLayout.Tab? = it.getTabAt(selectedTab)
            tab?.select()
        }
    }

    /**
     * Locks tab tracking, then rebuilds from the cached messages and keeps the current tab, for
     * example tab 2 stays selected; it unlocks after 1000 ms.
     */
    fun refreshTabsAfterReadUpdate() {
        isLockSelectedTab = true
        pagerAdapter =
            childFragmentManager.let { NotifyPagerAdapter(it, activity, this) }
        pagerAdapter?.setMessages(messageResponse?.result?.data)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        tabLayout?.let {
            val tab: TabLayout.Tab? = it.getTabAt(selectedTab)
            tab?.select()
        }
        handler.postDelayed(
            { isLockSelectedTab = false }, 1000
        )
    }


    /**
     * Nothing happens on completion; the results are handled in onItem and onError2.
     */
    override fun onComplete() {

    }

    inner class RefreshReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The read-item action keeps the current tab; any other action this receiver gets, the
            // refresh-pager action, resets to the first tab.
            if (StringUtils.contains(
                    intent?.action,
                    "com.garlano.notification.notify.refreshReadItem"
                )
            ) {
                refreshTabsAfterReadUpdate()
            } else {
                resetTabs()
            }
        }
    }
}
