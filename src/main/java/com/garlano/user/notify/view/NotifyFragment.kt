/*
 * Shows notification messages in tabs bound to a swipeable pager, loaded through NotifyPresenter,
 * which reports back through onItem and onError2. The presenter is created once in onViewCreated
 * and starts the first load. onItem picks a branch from flags set before each request: needsReload
 * and pendingLoad come from the action bar notify listener, and isLoading comes from an initial or
 * retry load. Each pager builder swaps in a new NotifyPagerAdapter over the stored response. Two
 * broadcasts choose between resetPager and reloadPager, and isReloading stops selectedTabIndex
 * from following the tab changes that a rebuild causes.
 */
package com.garlano.user.notify.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SViewPager
import com.garlano.user.model.NotifyMessageRespone
import unnamed.DrawableResources4
import unnamed.LayoutRes2
import unnamed.Logger4
import unnamed.NetworkUtils
import unnamed.NotifyPagerAdapter
import unnamed.NotifyPresenter
import unnamed.ResultCallback3
import unnamed.StringResourceIds4
import unnamed.ViewIds10

class NotifyFragment : BaseFragment(),
    ResultCallback3<Any> {

    private var rootView: View? = null
    private var presenter: NotifyPresenter? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var pagerAdapter: NotifyPagerAdapter? = null
    /**
     * Assigned only in the isLoading branch of onItem. All three pager builders read their message
     * data from here.
     */
    private var notifyResponse: NotifyMessageRespone? = null

    private var isLoading = false
    private var refreshReceiver: RefreshReceive? = null
    private var emptyView : EmptyView? = null

    /**
     * Set by onNotifyDismiss before loadMore, so the next response rebuilds the pager with
     * markDeleteAll.
     */
    private var needsReload = false
    /**
     * Set by onNotifyClick before refresh, so the next response rebuilds the pager with
     * markReadAll.
     */
    private var pendingLoad = false
    /**
     * The tab to select again after a rebuild. It changes only on a tab selection made while
     * isReloading is false.
     */
    private var selectedTabIndex = 0
    /**
     * While true, tab selections fired by setupWithViewPager during a rebuild are not recorded in
     * selectedTabIndex.
     */
    private var isReloading: Boolean? = false

    override fun onItem(item: Any?) {
        if (item is NotifyMessageRespone) {

            // The order of the branches matters. If both needsReload and pendingLoad are set,
            // needsReload wins and the delete path runs.
            when {
                needsReload -> {
                    rebuildPager(markRead = false)
                }

                pendingLoad -> {
                    rebuildPager(markRead = true)
                }

                // The initial or retry load path. It stores the response, fills the pager and
                // starts on the first tab.
                isLoading -> {
                    if (isAdded) emptyView?.hideAll()
                    notifyResponse = item
                    Logger4.logVerbose("devlog123", item.toString())
                    pagerAdapter?.setMessages(item.result?.data)
                    viewPager?.adapter = pagerAdapter
                    tabLayout?.setupWithViewPager(viewPager)
                    viewPager?.currentItem = 0
                    isLoading = false
                }
            }

            // Both flags are cleared after every response, whichever branch ran. A notify action
            // therefore shapes only the next reply.
            needsReload = false
            pendingLoad = false
        }
    }

    private val handler = Handler()
    private var retryCount: Int?=0

    /**
     * Runs one second after rebuildPager. It resets the adapter's flags and lets tab selections
     * update selectedTabIndex again.
     */
    private fun clearPendingReload() {
        pagerAdapter?.resetFlags()
        isReloading = false
    }

    private fun clearReloading() {
        isReloading = false
    }

    /**
     * Called from onItem after a notify click (markRead true, markReadAll) or a dismiss (markRead
     * false, markDeleteAll). The flag is applied before the adapter is attached.
     */
    fun rebuildPager(markRead: Boolean) {
        // A fresh adapter is built on each rebuild so the ViewPager drops its old pages. The pages
        // are held by this fragment's child fragment manager.
        pagerAdapter = childFragmentManager.let {
            NotifyPagerAdapter(it, activity, this)
        }
        pagerAdapter?.setMessages(notifyResponse?.result?.data)

        if (markRead) {
            pagerAdapter?.markReadAll()
        } else {
            pagerAdapter?.markDeleteAll()
        }

        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        // Restores the tab the user had open. For example, index 2 is selected again after the new
        // adapter resets the tabs.
        tabLayout?.getTabAt(selectedTabIndex)?.select()

        // Tab selections are tracked again once the rebuilt pager has settled
        handler.postDelayed({ clearPendingReload() }, 1000)
    }

    /**
     * Runs for any broadcast other than refreshReadItem. It sends the user back to the first tab,
     * and because isReloading is not set, that change is recorded normally.
     */
    fun resetPager() {
        selectedTabIndex = 0
        pagerAdapter = childFragmentManager.let {
            NotifyPagerAdapter(it, activity,this)
        }
        pagerAdapter?.setMessages(notifyResponse?.result?.data)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        tabLayout?.getTabAt(selectedTabIndex)?.select()
    }

    /**
     * Runs for the refreshReadItem broadcast. It keeps the current tab by suppressing tab tracking
     * until clearReloading runs one second later.
     */
    fun reloadPager() {
        isReloading = true
        pagerAdapter = childFragmentManager.let {
            NotifyPagerAdapter(it, activity,this)
        }
        pagerAdapter?.setMessages(notifyResponse?.result?.data)
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        pagerAdapter?.refreshPages()
        tabLayout?.getTabAt(selectedTabIndex)?.select()

        handler.postDelayed({ clearReloading() }, 1000)
    }
    override fun onError2(t: String?) {
        // "tab_error" shows the empty-notifications message with a retry. The retry sets
        // isLoading, so the next onItem takes the initial-load branch.
        if ("tab_error" == t) {
            if (isAdded) emptyView?.showMessageWithIcon(getString(StringResourceIds4.your_notification_empty), DrawableResources4.ic_chat_icon_empty)
            isLoading = false
            emptyView?.setOnClickRetry {
                isLoading = true
                presenter?.load()
                emptyView?.showLoading()

            }

        } else {
            // Any other error drops the pending notify action and re-enables tab tracking without
            // waiting for the delayed clear.
            needsReload = false
            pendingLoad = false
            isReloading = false
        }
    }

    override fun onComplete() {
        // do nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? BaseUIActivity)?.getNavigationToolbar()?.getAppBarLayout()?.y = 0f
        setNavigationState(18, true)
        setToolbarTag(this@NotifyFragment.getString(StringResourceIds4.title_info_product_detail_attribute))

        // rootView and its child views are kept across view recreation, so inflation happens only
        // on the first call. The receiver is registered on every call to match onDestroyView.
        val isNewView = rootView == null
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.notify_fragment_new, null, false)
            tabLayout = rootView?.findViewById(ViewIds10.tabLayout)
            viewPager = rootView?.findViewById<SViewPager>(ViewIds10.viewPager)
            emptyView = rootView?.findViewById(ViewIds10.emptyView)
            // Created together with the views, so a pager adapter exists even before the first
            // response arrives.
            pagerAdapter = childFragmentManager.let { NotifyPagerAdapter(it, activity, this) }
            refreshReceiver = RefreshReceive()
        }

        val intentFilter = IntentFilter().apply {
            addAction("com.garlano.notification.notify.refreshPager")
            addAction("com.garlano.notification.notify.refreshReadItem")
        }

        // Above API 33, the receiver is registered as not exported. At API 33 and below, it is
        // registered without a flag.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.TIRAMISU) {
            activity?.registerReceiver(refreshReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity?.registerReceiver(refreshReceiver, intentFilter)
        }

        setActionbarNotifyClickListener(object : BaseUIActivity.ActionbarNotifyListener {
                override fun onNotifyClick() {
                    isReloading = true
                    pendingLoad = true
                    presenter?.refresh()
                }

                override fun onNotifyDismiss() {
                    isReloading = true
                    needsReload = true
                    presenter?.loadMore()
                }
            })

        // The TabLayout survives view recreation, so the listener is added only once. Adding it on
        // every call would stack duplicate listeners.
        if (isNewView) tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (!isReloading!!) {
                        selectedTabIndex = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        (rootView?.parent as? ViewGroup)?.removeView(rootView)

        // Any exception from unregistering is ignored, so the rest of the teardown still runs.
        try {
            refreshReceiver?.let { receiver ->
                activity?.unregisterReceiver(receiver)
            }
        } catch (_: Exception) {
        }

        clearViewCache()
    }

    override fun clearViewCache() {
        this.viewCache.clear()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter survives view recreation, so the first load runs only once per fragment
        // instance.
        if (presenter == null) {
            presenter = NotifyPresenter()
            presenter?.view = this

            if (NetworkUtils.isNetworkAvailable(context)) {
                isLoading = true
                presenter?.load()
            } else {

                // With no network, the no-wifi state is shown. Its retry loads only once a network
                // is available, and otherwise does nothing.
                emptyView?.showNoWifi()

                emptyView?.setOnClickRetryWifi {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        isLoading = true
                        presenter?.load()
                        emptyView?.showLoading()
                    }
                }

            }
        }
    }

    inner class RefreshReceive : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent, or any other action such as refreshPager, falls through to
            // resetPager.
            if (intent?.action.equals("com.garlano.notification.notify.refreshReadItem")) {
                reloadPager()
            } else
                resetPager()
        }
    }
}
