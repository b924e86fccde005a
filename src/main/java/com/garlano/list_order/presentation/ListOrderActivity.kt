/*
 * Shows a user's orders as a row of tabs over swipeable pages or, when started for one order or
 * insurance id, goes straight to that record. Detail, cancel, tracking, rating and web screens are
 * stacked in one shared container above the list. onCreate injects dependencies, creates the view
 * model inside setupHeader, attaches observers and then either asks the view model for the tab
 * list or hands it the requested id. Each observed LiveData value is forwarded to one handler that
 * shows a fragment, opens a link or starts another activity, passing along the injected use cases
 * that screen needs. navigateBack uses the fragment back stack depth to choose between popping,
 * restoring the title and finishing, and every view lookup goes through findViewByIdCached.
 */
package com.garlano.list_order.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlano.list_order.presentation.fragment.CancelOrderFragment
import com.garlano.list_order.presentation.fragment.DetailFisFragment
import com.garlano.list_order.presentation.fragment.DetailOrderFragment
import com.garlano.list_order.presentation.fragment.FollowOrderFragment
import com.garlano.list_order.presentation.fragment.ListRatingFragment
import com.garlano.list_order.presentation.fragment.TabOrderFragment
import com.garlano.list_order.presentation.fragment.WebViewFragment
import com.garlano.list_order.presentation.model.ItemMoveRating
import com.garlano.list_order.presentation.model.ItemPage
import com.garlano.list_order.presentation.model.ItemTab
import com.garlano.rating_order.presentation.ui.rating_order.activity.RatingOrderActivity
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity

import javax.inject.Inject
import dagger.android.AndroidInjection

import unnamed.ConfirmReceiveOrderUsecase
import unnamed.ColorResources3
import unnamed.DrawableIds10
import unnamed.FlashSaleDataSource
import unnamed.FragmentNavigator
import unnamed.LayoutIds4
import unnamed.ListOrderRepository
import unnamed.ListOrderViewModel
import unnamed.OrderRepositoryHolder
import unnamed.OrderShipmentInteractor
import unnamed.OrderTrackingLogger
import unnamed.OrderListLoader
import unnamed.GetOrderDetailUseCase
import unnamed.ActiveFisInteractor
import unnamed.GetListProductHashUsecase as AddToCartUseCase
import unnamed.ListRatingUsecase
import unnamed.TabPagerAdapter
import unnamed.StatusBarHelper
import unnamed.StringResources2
import unnamed.ViewIds
import unnamed.SharedPrefsManager
import unnamed.UnitValue as CloseEvent
import unnamed.PostCancelOrderUsecase
import unnamed.ListReasonUsecase
import unnamed.DetailFisRepository
import unnamed.NotificationHelper as DrawableTintHelper
import com.garlano.R
import unnamed.gone
import unnamed.visible
import unnamed.isEmptyOrNull as isEmptyString

// Đây là đoạn mã thực hiện hiển thị danh sách đơn hàng và xử lý điều hướng đến các màn hình chi tiết đơn hàng.

class ListOrderActivity : BaseActivity() {

    /**
     * Assigned as the view model's repository in initViewModel, right after the view model is
     * obtained.
     */
    @Inject
    lateinit var injectedOrderDeps: ListOrderRepository

    /**
     * Passed, together with flashSaleDataSource, orderRepositoryHolder and detailFragmentDeps, to
     * every TabOrderFragment built in onTabsLoaded.
     */
    @Inject
    lateinit var orderListLoader: OrderListLoader

    @Inject
    lateinit var flashSaleDataSource: FlashSaleDataSource

    /**
     * Given to FollowOrderFragment in showFollowOrderFragment.
     */
    @Inject
    lateinit var followOrderDeps: OrderShipmentInteractor

    /**
     * Also read in showDetailFisFragment, where its orderRepository backs a newly built
     * DetailFisRepository.
     */
    @Inject
    lateinit var orderRepositoryHolder: OrderRepositoryHolder

    /**
     * Used with detailFragmentDeps and confirmReceiveOrderUsecase to build DetailOrderFragment.
     */
    @Inject
    lateinit var getOrderDetailUseCase: GetOrderDetailUseCase

    @Inject
    lateinit var confirmReceiveOrderUsecase: ConfirmReceiveOrderUsecase

    /**
     * Shared by the tab pages and DetailOrderFragment.
     */
    @Inject
    lateinit var detailFragmentDeps : AddToCartUseCase

    /**
     * Given to ListRatingFragment when a rating move does not cover exactly one product.
     */
    @Inject
    lateinit var listRatingDeps : ListRatingUsecase

    /**
     * Together with postCancelOrderUsecase, builds CancelOrderFragment for the order id the view
     * model posts.
     */
    @Inject
    lateinit var listReasonUsecase: ListReasonUsecase

    @Inject
    lateinit var postCancelOrderUsecase: PostCancelOrderUsecase

    @Inject
    lateinit var dataLoader: DetailFisRepository

    @Inject
    lateinit var activeFisInteractor: ActiveFisInteractor

    /**
     * Stays null until initViewModel runs inside setupHeader. Every use goes through ?., so any
     * call made before then is skipped without error.
     */
    private var viewModel: ListOrderViewModel? = null
    /**
     * Position of the highlighted tab. It starts at 0, is set from the intent's tab id when the
     * tabs load, and is updated by the tab listener.
     */
    private var selectedTabIndex = 0
    /**
     * The handler and runnable are kept only so onDestroy can cancel the pending tooltip hide.
     * Both stay null once the tooltip has already been shown on an earlier visit.
     */
    private var tooltipHandler: Handler? = null
    private var tooltipRunnable: Runnable? = null
    /**
     * Maps view ids to views already found, so repeated lookups skip findViewById. It is filled
     * lazily by findViewByIdCached.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Non-empty when the screen was opened for one order. In that case the detail is shown
     * directly and navigateBack finishes instead of returning to the list.
     */
    private var incrementId: String = ""
    private var insuranceId: String = ""
    /**
     * Holds the "tab_id" extra, which onTabsLoaded matches against each ItemTab id to pick the
     * starting tab. Empty when the extra is absent.
     */
    private var initialTabId: String = ""
    /**
     * Passed unchanged to every TabOrderFragment.
     */
    private var initialFilter: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app component injects the order use cases (ListOrderInjector).
        AndroidInjection.inject(this)
        // Called after injection, so the @Inject fields are already set when the base class and
        // any restored fragments start up.
        super.onCreate(savedInstanceState)

        StatusBarHelper.setStatusBarColor("#d52220", this@ListOrderActivity)
        // navigationBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor =
                ContextCompat.getColor(this, ColorResources3.color_grey_25)
        }

        // The layout must be set before setupHeader or any findViewByIdCached call, because
        // lookups before this point find nothing.
        setContentView(LayoutIds4.activity_list_order)
        // The tab id and filter are read here, before the observers are attached, so both are
        // ready when the tab list arrives.
        initialTabId = intent.getStringExtra("tab_id").orEmpty()
        initialFilter = intent.getStringExtra("filter").orEmpty()
        setupHeader()
        // Must follow setupHeader, which creates the view model. Otherwise every observe call
        // would be skipped by ?. and no screen would react.
        observeViewModel()
        setupClickListeners()
        incrementId = intent?.getStringExtra("increment_id") ?: ""
        insuranceId = intent?.getStringExtra("INSURANCE_ID")?:""
        // A non-empty insurance id is forwarded to the view model, whose insuranceIdLiveData is
        // observed to show DetailFisFragment.
        if(insuranceId.isEmptyString() == false) {
            viewModel?.setInsuranceId(insuranceId)
        }


        // With an order id the tab list is never requested. Otherwise the shimmer placeholder runs
        // until onTabsLoaded stops it. An insurance id on its own still takes the listing branch.
        if (incrementId != "") {
            viewModel?.setOrderIncrementId(incrementId)
            OrderTrackingLogger.logEvent(this@ListOrderActivity, "order_tracking_detail_page_view")
        } else {
            findViewByIdCached<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs)!!.visibility =
                View.VISIBLE
            findViewByIdCached<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs)!!.startShimmer()
            viewModel?.doUseCaseGetDataTab() // Bắt đầu load danh sách tab đơn hàng
            OrderTrackingLogger.logEvent(this@ListOrderActivity, "order_tracking_listing_page_view")
        }

        // Fixed content descriptions give the header views stable labels for accessibility
        // services.
        findViewByIdCached<ImageView>(ViewIds.ivBack)?.apply {
            contentDescription = "btn_back"
        }
        findViewByIdCached<ImageView>(ViewIds.ivFaq)?.apply {
            contentDescription = "btn_faq"
        }
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)?.apply {
            contentDescription = "title_order_list"
        }
    }

    /**
     * Tints the two header icons, creates the view model and shows the FAQ tooltip once.
     */
    private fun setupHeader() {
        findViewByIdCached<ImageView>(ViewIds.ivBack)!!.setImageDrawable(
            DrawableTintHelper.getTintedDrawable(
                this@ListOrderActivity,
                DrawableIds10.ic_24_arrow_back,
                -1
            )
        )
        findViewByIdCached<ImageView>(ViewIds.ivFaq)!!.setImageDrawable(
            DrawableTintHelper.getTintedDrawable(
                this@ListOrderActivity,
                DrawableIds10.ic_24_support_question,
                -1
            )
        )
        initViewModel()
        // The preference flag is written before the tooltip appears. So it shows only on the first
        // visit, even if the screen closes before the hide runs.
        if (!SharedPrefsManager.getInstance().getBoolean("open_tooltip_faq")){
            SharedPrefsManager.getInstance().putBoolean("open_tooltip_faq", true)
            findViewByIdCached<ConstraintLayout>(ViewIds.vTooltipFaq)!!.visible()
            tooltipHandler = Handler(Looper.getMainLooper())
            tooltipRunnable = Runnable {
                hideTooltip()
            }
            // The hide runs on the main looper 5000 ms (five seconds) later, and onDestroy removes
            // it if the activity goes away first.
            tooltipHandler?.postDelayed(tooltipRunnable!!, 5000)
        }
    }

    /**
     * Added only after onTabsLoaded has made the initial selection. That selection is styled and
     * refreshed once by the direct refreshTabSelection call, not a second time through this
     * listener.
     */
    private fun setupTabSelectionListener() {
        findViewByIdCached<TabLayout>(ViewIds.tlTab)!!.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                selectedTabIndex = tab?.position ?: 0
                refreshTabSelection()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Walks every tab, setting the one at selectedTabIndex to bold and the rest to normal. Only
     * the selected page is refreshed, so each selection reloads that page's data. For example,
     * with 6 tabs and index 2, tab 2 is bold, tabs 0, 1, 3, 4 and 5 are normal, and
     * refreshFragment(2) runs once.
     */
    private fun refreshTabSelection() {
        val tlTab = findViewByIdCached<TabLayout>(ViewIds.tlTab)
        // A missing tab layout gives a count of 0, and nothing happens.
        for (i in 0 until (tlTab?.tabCount ?: 0)) {
            if (i == selectedTabIndex) {
                setTabTextStyle(
                    findViewByIdCached<TabLayout>(ViewIds.tlTab)?.getTabAt(i),
                    Typeface.BOLD
                )

                // update lại dữ liệu tab
                val adapter =
                    findViewByIdCached<ViewPager2>(ViewIds.vpOrder)!!.adapter as TabPagerAdapter
                // The cast relies on onTabsLoaded having installed a TabPagerAdapter. This method
                // and the listener only run after that.
                adapter.refreshFragment(selectedTabIndex)
            } else {
                setTabTextStyle(
                    findViewByIdCached<TabLayout>(ViewIds.tlTab)?.getTabAt(i),
                    Typeface.NORMAL
                )
            }
        }
    }

    /**
     * Reaches into the TabLayout's view tree: its first child holds one view per tab, and every
     * TextView inside the chosen tab's view gets the style. TabLayout is a HorizontalScrollView,
     * which is why the lookup uses that type.
     */
    private fun setTabTextStyle(tab: TabLayout.Tab?, typeface: Int) {
        val tabLayout = findViewByIdCached<HorizontalScrollView>(ViewIds.tlTab)!!
            .getChildAt(0) as ViewGroup

        // A null tab maps to position 0. A child that is not a ViewGroup gives null and a count of
        // -1, so the loop runs zero times.
        val tabView = tabLayout.getChildAt(tab?.position ?: 0) as? ViewGroup

        val textViewCount = tabView?.childCount ?: -1
        for (i in 0 until textViewCount) {
            val tabChildView = tabView?.getChildAt(i)
            if (tabChildView is TextView) {
                tabChildView.setTypeface(null, typeface)
            }
        }
    }
    /**
     * Both header buttons route to navigateBack and openHelpCenter.
     */
    private fun setupClickListeners() {
        findViewByIdCached<ImageView>(ViewIds.ivBack)!!.setOnClickListener { onBackClicked(it) }
        findViewByIdCached<ImageView>(ViewIds.ivFaq)!!.setOnClickListener { onFaqClicked(it) }
    }

    /**
     * Each observer forwards a posted value to one handler. The observers are tied to this
     * activity's lifecycle, so values arrive only while it is at least started.
     */
    private fun observeViewModel() {
        viewModel?.incrementIdCancelLiveData?.observe(
            this
        ) { incrementID -> showCancelOrderFragment(incrementID) }
        viewModel?.closeEvent?.observe(this) { closeId: CloseEvent -> onCloseRequested(closeId) }
        viewModel?.moveRatingLiveData?.observe(this) { rating: ItemMoveRating -> handleMoveRating(rating) }
        // Paired by what each value carries: the order page's repayment buttons set trackingNumber to the
        // order's id (showRepayment), its complaint sheet's web-view choice sets url to a page (WebViewFragment).
        viewModel?.refundIncrementIdLiveData?.observe(this) { url: String -> showFollowOrderFragment(url) }
        viewModel?.urlLiveData?.observe(this) { cashbackUrl: String -> showWebViewFragment(cashbackUrl) }
        viewModel?.orderIncrementIdLiveData?.observe(this) { data: String -> showDetailOrderFragment(data) }
        viewModel?.insuranceIdLiveData?.observe(this) { data: String -> showDetailFisFragment(data) }
        viewModel?.trackingNumberLiveData?.observe(this) { data: String -> showRepayment(data) }
        viewModel?.deeplinkLiveData?.observe(this) { url -> openPageFromLink(url) }
        viewModel?.deeplinkAltLiveData?.observe(this) { url -> openPageFromNotification(url) }
        viewModel?.tabsLiveData?.observe(this) { list -> onTabsLoaded(list) }
    }

    /**
     * Replaces the shimmer with the real tabs. It builds one ItemPage and one TabOrderFragment per
     * ItemTab, in list order, and binds them to the pager and tab strip.
     */
    private fun onTabsLoaded(list: List<ItemTab>) {
        findViewByIdCached<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs)!!.stopShimmer()
        findViewByIdCached<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs)!!.visibility = View.GONE
        val tabs: MutableList<ItemPage> =
            ArrayList()
        val pages: MutableList<TabOrderFragment> =
            ArrayList()

        // If several items share initialTabId, the last match wins. With no match,
        // selectedTabIndex keeps its current value, which is 0 on first load.
        list.forEachIndexed { index, item ->
            if(initialTabId == item.id){
                selectedTabIndex = index
            }
            tabs.add(ItemPage(0))
            pages.add(
                TabOrderFragment.newInstance(
                    item.id,
                    orderListLoader,
                    flashSaleDataSource,
                    orderRepositoryHolder,
                    detailFragmentDeps,
                    item.image,
                    item.title,
                    item.content,
                    initialFilter,
                )
            )
        }

        val pagerAdapter =
            TabPagerAdapter(list.size, this, pages)
        findViewByIdCached<ViewPager2>(ViewIds.vpOrder)!!.adapter = pagerAdapter
        // Keeps every page alive: 6 tabs give a limit of 5. ViewPager2 rejects 0, so a single tab
        // or an empty list is raised to 1.
        findViewByIdCached<ViewPager2>(ViewIds.vpOrder)!!.offscreenPageLimit = (list.size - 1).coerceAtLeast(1)
        // The mediator labels each tab through setupTabItem and keeps the tab selection and pager
        // position in step.
        TabLayoutMediator(
            findViewByIdCached<TabLayout>(
                ViewIds.tlTab
            )!!, findViewByIdCached<ViewPager2>(ViewIds.vpOrder)!!
        ) { tab: TabLayout.Tab, position: Int ->
            setupTabItem(
                list,
                tab,
                position
            )
        }.attach()
        // Selecting the tab explicitly moves both the strip and the pager to the starting tab.
        // refreshTabSelection then styles that tab and reloads its page.
        findViewByIdCached<TabLayout>(ViewIds.tlTab)?.getTabAt(selectedTabIndex)?.select()
        refreshTabSelection()
        setupTabSelectionListener()
    }

    /**
     * Only positions 0 to 5 get a content description; any seventh tab or later has none.
     */
    private fun setupTabItem(list: List<ItemTab>, tab: TabLayout.Tab, position: Int) {
        // The tab's label is its value; its title is the text its page shows while it has no orders.
        tab.text = list[position].value
        when (position) {
            0 -> {
                tab.contentDescription = "tab_all"
            }
            1 -> {
                tab.contentDescription = "tab_to_confirm"
            }
            2 -> {
                tab.contentDescription = "tab_to_ship"
            }
            3 -> {
                tab.contentDescription = "tab_shipping"
            }
            4 -> {
                tab.contentDescription = "tab_recieved"
            }
            5 -> {
                tab.contentDescription = "tab_cancelled"
            }
        }
    }

    /**
     * The event's value is not read, so any close event behaves like a back press.
     */
    private fun onCloseRequested(ignored: CloseEvent) {
        navigateBack()
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun onFaqClicked(view: View) {
        openHelpCenter()
    }

    private fun hideTooltip() {
        findViewByIdCached<ConstraintLayout>(ViewIds.vTooltipFaq)!!.gone()
    }

    private fun openHelpCenter() {
        navigator()?.openLink(
            this, "https://help.shop.example/hc/vi/categories/21620679870873"
        )
    }

    fun setToolbarTitle(title: String) {
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)?.text = title
    }

    /**
     * super is not called, so the default back handling never runs and every back press goes
     * through navigateBack.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        navigateBack()
    }

    /**
     * The choice depends on the fragment back stack depth. With two entries, the top one is popped
     * and the order detail title is shown. With one entry, the activity finishes if it was opened
     * for a single order or insurance record; otherwise it pops back to the list, hides the
     * container and restores the list title. With zero entries it finishes, first opening the main
     * screen when this is the task's root and navigator() reports an outside launch.
     */
    private fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount == 2) {
            supportFragmentManager.popBackStack()
            findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
                resources.getString(StringResources2.order_detail)
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            if (incrementId != "" || insuranceId.isEmptyString() == false) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
                findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.GONE
                findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
                    resources.getString(StringResources2.list_order_my_order)
            }
        } else {
            if (isTaskRoot && navigator().isOpenedFromOutside) {
                navigator().isOpenedFromOutside = false
                navigator().openMainScreen(this)
            }
            finish()
        }
    }

    /**
     * ViewModelProvider returns the same instance across configuration changes, but the repository
     * is assigned again on each onCreate.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[ListOrderViewModel::class.java]
        viewModel?.repository = injectedOrderDeps
    }

    /**
     * The shared container is made visible after the fragment is added, and the title switches to
     * the cancel text. navigateBack hides the container again when the last entry is popped.
     */
    private fun showCancelOrderFragment(incrementID: String) {
        FragmentNavigator.showFragment(
            this,
            ViewIds.frDetailOrder,
            CancelOrderFragment.newInstance(
                incrementID, listReasonUsecase, postCancelOrderUsecase
            )
        )
        findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
            resources.getString(StringResources2.cancel_order)
    }

    /**
     * Exactly one product opens RatingOrderActivity for that product with request code 103, which
     * onActivityResult checks for. Any other count, 0 included, lists the order's products in
     * ListRatingFragment instead.
     */
    private fun handleMoveRating(rating: ItemMoveRating) {
        if(rating.numberProduct == 1) {
            val intent = Intent(this@ListOrderActivity,
                RatingOrderActivity::class.java)
            intent.putExtra("KEY_ORDER_ID", rating.orderID)
            intent.putExtra("product_id", rating.productID)
            startActivityForResult(intent, 103)
        } else {
            FragmentNavigator.showFragment(
                this,
                ViewIds.frDetailOrder,
                ListRatingFragment.newInstance(rating.isRating, rating.orderID, listRatingDeps, rating.isGetAllRating)
            )
            findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
            findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
                resources.getString(StringResources2.my_rating)
        }
    }

    /**
     * Both deep-link observers open their URL the same way, through navigator().openLink.
     */
    private fun openPageFromNotification(url: String) {
        this.navigator().openLink(
            this,
            url
        )
    }

    private fun openPageFromLink(url: String) {
        this.navigator().openLink(
            this,
            url
        )
    }

    /**
     * Adds the tracking screen with enter, exit and pop animations, then shows the container and
     * the tracking title.
     */
    private fun showFollowOrderFragment(incrementID: String) {
        FragmentNavigator.showFragmentWithAnimation(
            this,
            ViewIds.frDetailOrder,
            FollowOrderFragment.newInstance(
                incrementID, followOrderDeps
            ),
            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit
        )
        findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
            resources.getString(StringResources2.follow_order1)
    }

    /**
     * Shows the given URL in a web view inside the shared container under the cashback title.
     */
    private fun showWebViewFragment(cashbackUrl: String) {
        FragmentNavigator.showFragmentWithAnimation(
            this,
            ViewIds.frDetailOrder, WebViewFragment.newInstance(cashbackUrl),
            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit
        )
        findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
            resources.getString(StringResources2.return_cashback)
    }

    /**
     * Order detail gets the same animations and the detail title. navigateBack also restores this
     * title when popping back from a second screen.
     */
    private fun showDetailOrderFragment(data: String) {
        FragmentNavigator.showFragmentWithAnimation(
            this,
            ViewIds.frDetailOrder,
            DetailOrderFragment.newInstance(
                data, getOrderDetailUseCase, detailFragmentDeps, confirmReceiveOrderUsecase
            ),
            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit
        )
        findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
        findViewByIdCached<SddsSendoTextView>(ViewIds.tvTitle)!!.text =
            resources.getString(StringResources2.order_detail)
    }

    /**
     * Unlike the other detail screens, this one leaves the title unchanged. Its repository is
     * built from orderRepositoryHolder's orderRepository on each call.
     */
    private fun showDetailFisFragment(data: String) {
        FragmentNavigator.showFragmentWithAnimation(
            this,
            ViewIds.frDetailOrder,
            DetailFisFragment.newInstance(
                data, DetailFisRepository(orderRepositoryHolder.orderRepository)
            ),
            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit
        )
        findViewByIdCached<FrameLayout>(ViewIds.frDetailOrder)!!.visibility = View.VISIBLE
    }

    /**
     * Repayment is not shown as a fragment here. The order id goes into a Bundle with is_repayment
     * set to true, and navigator() opens it.
     */
    private fun showRepayment(incrementId: String) {
        val bundle = Bundle()
        bundle.putString("increment_id", incrementId)
        bundle.putBoolean("is_repayment", true)
        navigator()?.openRepayment(
            this,
            bundle
        )
    }

    /**
     * Only results from the rating activity (code 103) are read. A missing intent or extra counts
     * as false, and param_back set to true sends the user home.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103) {
            val isBack = data?.getBooleanExtra("param_back",false)?:false
            if(isBack) {
                navigator().backToHome(this)
            } else {
                if(data?.getBooleanExtra("is_reset_activity",false)?:false){

                }
            }
        }
    }

    override fun onDestroy() {
        // Xoá bỏ callback khi Activity bị huỷ để tránh leak
        tooltipRunnable?.let { tooltipHandler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * A found view is cached under its id, but a missing one is not, so later calls retry
     * findViewById. The as? cast yields null when the view is not a T, and the !! at most call
     * sites then throws.
     */
    private fun <T : View> findViewByIdCached(id: Int): T? {
        // Cast unchecked chỉ để gọn; đảm bảo id đúng kiểu T ở call site.
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as? T
    }

}
