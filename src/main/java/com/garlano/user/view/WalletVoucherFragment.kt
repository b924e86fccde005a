/*
 * Hosts four voucher listings in a tabbed pager, chooses which tab opens from the activity's
 * intent extras, and records view and tab-click tracking events. onCreateView builds the view
 * tree, listings and adapter once and keeps them in rootView. Each onResume then reads the extras:
 * the "type" and "deeplink" values set initialTab, and the deeplink's query parameters go to the
 * chosen listing. The pager then jumps to initialTab and the intent is replaced, so the same
 * extras are not applied twice. currentTab, initialTab and the skip flag are shared between the
 * tab listener, argument handling and tracking.
 */
package com.garlano.user.view

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garlano.module.home.v2.HomeActivityV2
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseUIActivity
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SViewPager
import com.garlano.user.dataservice.proxy.CommonService
import com.garlano.user.view.customview.ScalableTabLayout
import unnamed.ColorResourceIds2
import unnamed.DimensionUtils
import unnamed.LayoutRes2
import unnamed.LotusScorePagerAdapter
import unnamed.NetworkUtils
import unnamed.StringResourceIds4
import unnamed.TrackingEvents
import unnamed.TrackingUtils
import unnamed.ViewIds10

/**
 * isHomeActivity selects the navigation flag, the top margin, the refresh on resume and the
 * view-tracking rules used below.
 */
class WalletVoucherFragment(private val isHomeActivity: Boolean = false) : BaseFragment() {
    private var viewPager: ViewPager? = null
    private var sendoFragment: WalletVoucherListingFragment? = null
    private var utilFragment: WalletVoucherListingFragment? = null
    private var shopFragment: WalletVoucherListingFragment? = null
    private var farmFragment: WalletVoucherListingFragment? = null
    /**
     * Once set, a view event is tracked again only when the host is the home activity.
     */
    private var viewTracked = false
    private var currentTab = 0 // SENDO (0), SENDO FARM (1), SHOP (2), UTILITIES (3)
    private var skipDeeplinkLoad = false // set by the listings' close callbacks; skips the next view tracking

    private var pagerAdapter :LotusScorePagerAdapter? = null
    private var emptyView:EmptyView? = null
    /**
     * Set by setTabFromType and selectTabByDeeplink and applied to the pager in onResume; it keeps
     * its old value when the extras name no known tab.
     */
    private var initialTab:Int = 0
    /**
     * Kept across onDestroyView, so a recreated view returns this same tree instead of inflating a
     * new one.
     */
    private var rootView:View? = null

    /**
     * Holds the last "deeplink" extra, or "" when there was none, including after a resume whose
     * intent had already been cleared.
     */
    private var deeplink = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? BaseUIActivity)?.run {
        // This runs on every onCreateView, including when the cached rootView is reused.
        getNavigationToolbar()?.appBarLayout?.y=0f
    }
        // navigation view flags
        if (isHomeActivity) {
            setNavigationState(28, true)
            // The voucher tab of the home screen's bottom bar is marked as the selected one.
            (activity as? HomeActivityV2)?.run { getVoucherTab()?.let { selectTab(it.id) } }
        } else {
            setNavigationState(31, true)
        }
        setToolbarTag(getString(StringResourceIds4.wallet_voucher_title))
        // Everything inside runs only for the first view of this fragment instance, so the
        // listings and adapter are created once.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutRes2.wallet_voucher_fragment_user, container, false)
            if (isHomeActivity) {
                // In the home activity the content is pushed down by the toolbar height plus the
                // status bar height so it starts below both.
                rootView?.findViewById<RelativeLayout>(ViewIds10.rlParent)?.layoutParams?.let { param ->
                    (param as? ViewGroup.MarginLayoutParams)?.topMargin = DimensionUtils.getToolbarHeight(context) + DimensionUtils.getStatusBarHeight(context)
                }
            }
            emptyView = rootView?.findViewById<EmptyView>(ViewIds10.flEmptyView)
            pagerAdapter = LotusScorePagerAdapter(childFragmentManager)
            val tabLayout: TabLayout? = rootView?.findViewById<ScalableTabLayout>(ViewIds10.tabLayout)
            viewPager = rootView?.findViewById<SViewPager>(ViewIds10.viewPager)

            // add fragment to pageAdapter
            sendoFragment = WalletVoucherListingFragment.createFragment("sendo") {
                trackButtonClick(it)
            }
            utilFragment = WalletVoucherListingFragment.createFragment("pc3") {
                trackButtonClick(it)
            }
            shopFragment = WalletVoucherListingFragment.createFragment("shop") {
                trackButtonClick(it)
            }
            farmFragment = WalletVoucherListingFragment.createFragment("og") {

            }
            // The order of addFragment sets the tab positions: 0 sendo, 1 farm, 2 shop, 3 util.
            // These match initialTab and currentTab.
            pagerAdapter?.addFragment(sendoFragment, getString(StringResourceIds4.voucher_sendo_title))
            pagerAdapter?.addFragment(farmFragment, getString(StringResourceIds4.voucher_sendo_farm_title))
            pagerAdapter?.addFragment(shopFragment, getString(StringResourceIds4.voucher_shop_title))
            pagerAdapter?.addFragment(utilFragment, getString(StringResourceIds4.voucher_util_title))

            // A listing's close callback makes the next handleArguments skip trackViewEvent once.
            sendoFragment?.closeCallback = {
                setSkipDeeplinkLoad(true)
            }
            shopFragment?.closeCallback = {
                setSkipDeeplinkLoad(true)
            }
            utilFragment?.closeCallback = {
                setSkipDeeplinkLoad(true)
            }
            farmFragment?.closeCallback = {
                setSkipDeeplinkLoad(true)
            }
            // A limit of 4 is at least the 3 neighbours of any page among 4, so no listing page is
            // destroyed while swiping.
            viewPager?.offscreenPageLimit = 4
            tabLayout?.addOnTabSelectedListener(tabSelectedListener)
            tabLayout?.setupWithViewPager(viewPager)

            viewPager?.adapter = pagerAdapter
            // Tab 0 is styled as selected before the user picks any tab.
            styleTabs(tabLayout, 0)
            //no found internet
            if (!NetworkUtils.isNetworkConnected(context)) {
                bindEmptyViewRetry()
            }
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // In the home activity every listing is reloaded on each resume.
        if (isHomeActivity) {
            refreshAllListings()
        }
        handleArguments(activity?.intent?.extras)
        // deep link
        activity?.intent?.extras?.run {
            // This runs only while the intent still has extras. The empty Intent set next has no
            // extras, so later resumes leave the page where it is and pass null to
            // handleArguments.
            viewPager?.currentItem = initialTab
            activity?.intent = Intent()
        }
    }

    private fun bindEmptyViewRetry() {
        if (isAdded) {
            rootView?.findViewById<EmptyView>(ViewIds10.flEmptyView)?.showNoWifi()
            rootView?.findViewById<EmptyView>(ViewIds10.flEmptyView)?.setOnClickRetryWifi {
                onRetryClick(it)
            }
        }
    }

    /**
     * While still offline only a snackbar is shown. Otherwise the listings reload and the total
     * count is fetched again.
     */
    private fun onRetryClick(it: View) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            Snackbar.make(it.rootView, getString(StringResourceIds4.not_connect_internet), Snackbar.LENGTH_LONG)
                    .show()
            return
        }
        refreshAllListings()
        fetchTotalVoucher()
    }

    private fun handleArguments(bundle: Bundle?) {
        // The type is applied first, but any non-null deeplink overrides it. With type "shop" and
        // a deeplink holding none of the markers, the else branch sets tab 0.
        bundle?.getString("type")?.let {
            setTabFromType(it)
        }
        val deeplinkArg = bundle?.getString("deeplink")
        deeplink = deeplinkArg.orEmpty()
        selectTabByDeeplink(deeplinkArg)
        // The flag is consumed here, so only one view event is skipped per close.
        if (skipDeeplinkLoad) {
            skipDeeplinkLoad = false
        } else {
            trackViewEvent(bundle)
        }
    }

    /**
     * The substring checks run in order and the first match wins. A deeplink with
     * "type=sendo&x=shop" opens tab 0, and one with no marker opens tab 0 with its parameters sent
     * to the sendo listing. A null deeplink changes nothing.
     */
    private fun selectTabByDeeplink(deeplink: String?) {
        var params = hashMapOf<String,String>()
        deeplink?.let {
            when {
                it.contains("=sendo") -> {
                    val uri = Uri.parse(it)
                    params = parseQueryParams(uri)
                    initialTab = 0
                    sendoFragment?.requestParams = params
                }
                it.contains("=shop") -> {
                    val uri = Uri.parse(it)
                    params = parseQueryParams(uri)
                    initialTab = 2
                    shopFragment?.requestParams = params
                }
                it.contains("=tienich") -> {
                    val uri = Uri.parse(it)
                    params = parseQueryParams(uri)
                    initialTab = 3
                    utilFragment?.requestParams = params
                }
                it.contains("=og") -> {
                    val uri = Uri.parse(it)
                    params = parseQueryParams(uri)
                    initialTab = 1
                    farmFragment?.requestParams = params
                }
                else -> {
                    val uri = Uri.parse(it)
                    params = parseQueryParams(uri)
                    initialTab = 0
                    sendoFragment?.requestParams = params
                }
            }
        }
    }

    /**
     * Each distinct query name maps to its first value, so a repeated key such as "a=1&a=2" keeps
     * "1".
     */
    fun parseQueryParams(uri: Uri): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        for (key in uri.queryParameterNames) {
            params[key as String] = uri.getQueryParameter(key) as String
        }
        return params
    }

    /**
     * Checked in order with contains; a type matching none leaves initialTab unchanged.
     */
    private fun setTabFromType(type: String) {
        when {
            type.contains("sendo") -> initialTab = 0
            type.contains("shop") -> initialTab = 2
            type.contains("tienich") -> initialTab = 3
            type.contains("og") -> initialTab = 1
        }
    }

    /**
     * Both the selected and the reselected callbacks log a click only when the position differs
     * from currentTab, and a null tab counts as position 0. currentTab is updated after
     * trackButtonClick, so moving from tab 0 to tab 2 logs current_tab "sendo" and button "dgs".
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (currentTab != tab?.position ?: 0) {
                trackButtonClick((tab?.position ?: 0).tabNameOf())
            }
            currentTab = tab?.position ?: 0
            styleTabs(tab?.parent, tab?.position ?: 0)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (currentTab != tab?.position ?: 0) {
                trackButtonClick((tab?.position ?: 0).tabNameOf())
            }
            currentTab = tab?.position ?: 0
            styleTabs(tab?.parent, tab?.position ?: 0)
        }
    }

    /**
     * It hides the empty view's states, then rewrites the TextViews of the tab at index.
     * findViewsWithText matches any TextView whose text contains that tab's title, ignoring case.
     */
    private val tabTitleUpdater = { titleString: String, index: Int ->
        emptyView?.hideAll()
        for (i in 0 until (rootView?.findViewById<ScalableTabLayout>(ViewIds10.tabLayout)?.tabCount ?: 0)) {
            if (index == i) {
                val tab = rootView?.findViewById<ScalableTabLayout>(ViewIds10.tabLayout)?.getTabAt(i)
                val views = ArrayList<View>()
                rootView?.findViewById<ScalableTabLayout>(ViewIds10.tabLayout)?.findViewsWithText(views, tab?.text, View.FIND_VIEWS_WITH_TEXT)
                for (view in views) {
                    if (view is TextView) {
                        view.text = titleString
                    }
                }
            }
        }
    }

    /**
     * Returns null with no deeplink, the "ref" value when present, and "" for a deeplink without
     * "ref".
     */
    fun getRefParam():String?{
        if(deeplink.isEmpty()) return null
        val uri = Uri.parse(deeplink)
        uri.getQueryParameter("ref")?.let {
            return it
        }
        return ""
    }

    /**
     * An empty deeplink is reported as null rather than "".
     */
    fun getDeeplink():String?{
        if(deeplink.isEmpty()) return null
        return deeplink
    }

    /**
     * Each of the four listings is reloaded with the argument 1.
     */
    private fun refreshAllListings() {
        sendoFragment?.loadVouchers(1)
        utilFragment?.loadVouchers(1)
        shopFragment?.loadVouchers(1)
        farmFragment?.loadVouchers(1)
    }


    /**
     * TotalVoucherSubscriber stores the returned total under the current user's key, or 0 when it
     * is missing, and ignores errors.
     */
    private fun fetchTotalVoucher() {
        CommonService.instance.configTertiary.loadTotalVoucher(TotalVoucherSubscriber())
    }

    /**
     * Called by the listings' close callbacks before the next resume.
     */
    fun setSkipDeeplinkLoad(skip: Boolean) {
        skipDeeplinkLoad = skip
    }

    /**
     * The tab at index gets bold red text and every other tab gets normal grey, matched through
     * the tab's title text.
     */
    private fun styleTabs(tabLayout: TabLayout?, index: Int) {
        for (i in 0 until (tabLayout?.tabCount ?: 0)) {
            val tab = tabLayout?.getTabAt(i)
            val views = ArrayList<View>()
            tabLayout?.findViewsWithText(views, tab?.text, View.FIND_VIEWS_WITH_TEXT)
            for (view in views) {
                if (view is TextView) {
                    if (i == index) {
                        view.setTypeface(null, Typeface.BOLD)
                        view.setTextColor(resources.getColor(ColorResourceIds2.red))
                    } else {
                        view.setTypeface(null, Typeface.NORMAL)
                        view.setTextColor(resources.getColor(ColorResourceIds2.color_grey_500))
                    }
                }
            }
        }
    }


    /**
     * Positions 2 and 3 both map to "dgs", and so does any other value except 0 and 1.
     */
    private fun Int.tabNameOf(): String = when {
        this == 0 -> "sendo"
        this == 1 -> "shop"
        else -> "dgs"
    }

    /*----- start: tracking ---------*/

    private fun trackButtonClick(buttonName: String) {
        // current_tab is read at call time, so during a tab change it still holds the previous
        // tab.
        val event = TrackingEvents.TrackingEvent()
        event.eventName="sendo_voucher_wallet_tab_interaction"
        event.params["current_tab"]=currentTab.tabNameOf()
        event.params["button"]=buttonName
        TrackingUtils.getInstance(requireContext()).trackEvent(event)
    }

    /**
     * With a deeplink, both source ids come from its query parameters and are null when absent.
     * Without one, the home activity reports "footer_navigation" with no page id. Other hosts read
     * both ids from the bundle, and both are null when the bundle is null.
     */
    private fun trackViewEvent(bundle: Bundle?) {
        val args = bundle?.getString("deeplink")
        var sourceBlockId: String? = ""
        var sourcePageId: String? = ""
        if (args != null) {
            val uri = Uri.parse(args)
            sourceBlockId = uri.getQueryParameter("source_block_id")
            sourcePageId = uri.getQueryParameter("source_page_id")
        } else {
            sourceBlockId = if (isHomeActivity) {
                "footer_navigation"
            } else {
                bundle?.getString("source_block_id")
            }
            sourcePageId = if (!isHomeActivity) {
                bundle?.getString("source_page_id")
            } else {
                null
            }
        }
        // The home activity tracks on every call; other hosts track only the first view of this
        // instance.
        if (isHomeActivity || !viewTracked) {
            viewTracked = true
            val event = TrackingEvents.TrackingEvent()
            event.eventName="sendo_voucher_wallet_view"
            event.params["source_block_id"]=sourceBlockId
            event.params["source_page_id"]=sourcePageId
            // With intent extras onResume moves the pager to initialTab right after this, so that
            // tab is recorded; otherwise the page stays on currentTab.
            event.params["default_tab"]=(if (bundle != null) initialTab else currentTab).tabNameOf()
            TrackingUtils.getInstance(requireContext()).trackEvent(event)
        }
    }

    /*----- end: tracking ---------*/
    override fun onDestroyView() {
        // Only viewCache is cleared; rootView and the listings survive for the next onCreateView.
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    companion object
}
