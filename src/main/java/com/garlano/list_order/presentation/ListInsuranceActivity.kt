/*
 * Shows insurance orders as a row of tabs over a ViewPager2, with one TabInsuranceFragment per
 * tab. onCreate builds the view model, registers observers, shows a shimmer and asks for tab data.
 * The tabs observer then runs populateTabs, which hides the shimmer, builds the fragments and
 * adapter, links TabLayout to the pager and selects the tab whose id came in the intent.
 * selectedTabIndex is the shared state: populateTabs and the tab listener write it, and
 * updateTabStyles reads it to bold that tab and refresh its fragment. Back presses, the toolbar
 * arrow and insuranceResult events all end in navigateBack.
 */
package com.garlano.list_order.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garlano.list_order.presentation.fragment.TabInsuranceFragment
import com.garlano.list_order.presentation.model.ItemInsuranceTab
import com.garlano.list_order.presentation.model.ItemPage
import com.garlano.sdds_component.sddsComponent.SddsImageView
import com.garlano.sdds_component.sddsComponent.SddsSendoTextView
import com.garlano.ui.base.BaseActivity
import javax.inject.Inject
import dagger.android.AndroidInjection
import unnamed.ColorResources
import unnamed.NotificationHelper as DrawableHelper
import unnamed.DrawableResources
import unnamed.DetailFisRepository
import unnamed.FlashSaleDataSource
import unnamed.GetListProductHashUsecase
import unnamed.ImageCache
import unnamed.LayoutResources
import unnamed.InsuranceListUseCase
import unnamed.ListInsuranceViewModel
import unnamed.ListRatingUsecase
import unnamed.OrderRepositoryHolder
import unnamed.OrderTabsProvider
import unnamed.OrderTrackingLogger
import unnamed.StringResources
import unnamed.ViewIds
import unnamed.WindowHelper
import unnamed.StatusBarHelper
import unnamed.StringResources2

class ListInsuranceActivity : BaseActivity() {

    /**
     * Handed to the view model as its useCase in initViewModel.
     */
    @Inject
    lateinit var listUseCase: OrderTabsProvider

    /**
     * Passed, together with listProductHashUsecase, into every TabInsuranceFragment that
     * populateTabs builds.
     */
    @Inject
    lateinit var insuranceListUseCase: InsuranceListUseCase

    @Inject
    lateinit var flashSaleDataSource: FlashSaleDataSource

    @Inject
    lateinit var orderRepositoryHolder: OrderRepositoryHolder

    @Inject
    lateinit var listProductHashUsecase: GetListProductHashUsecase

    @Inject
    lateinit var listRatingUsecase: ListRatingUsecase

    @Inject
    lateinit var detailFisRepository: DetailFisRepository

    /**
     * Null until initViewModel runs from setupToolbar, and until then the safe calls on it do
     * nothing.
     */
    private var viewModel: ListInsuranceViewModel? = null
    /**
     * Position of the highlighted tab. It starts at 0 and is rewritten by populateTabs and by the
     * tab listener.
     */
    private var selectedTabIndex = 0
    private var delayHandler: Handler? = null
    private var delayedRunnable: Runnable? = null
    /**
     * These are the tab id to open first and the filter handed to every fragment, and both stay
     * empty unless the intent supplies them.
     */
    private var tabId = ""
    private var filter = ""


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 103 is handled, and a true param_back extra makes appManager leave
        // this screen.
        if(requestCode == 103){
            if (data?.getBooleanExtra("param_back", false) == true) appManager().goBack(this)
            else if (data?.getBooleanExtra("is_reset_activity", false) == true) {
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app component injects the order use cases (ListInsuranceInjector).
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor("#d52220", this)
        // navigationBarColor exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, ColorResources.white)
        }
        setContentView(com.garlano.R.layout.activity_list_insurance)

        // Retrieve values from intent or default values
        tabId = intent.getStringExtra("tab_id") ?: ""
        filter = intent.getStringExtra("filter") ?: ""

        // Order matters here: setupToolbar creates the view model, so observeViewModel must run
        // after it or its safe calls would register nothing.
        setupToolbar()
        observeViewModel()
        setupListeners()

        // The shimmer stays on until populateTabs stops and hides it.
        findViewById<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs).apply {
            visibility = View.VISIBLE
            startShimmer()
        }

        // Requests the tab data, and whatever reaches the tabs observer registered above is passed
        // to populateTabs.
        viewModel?.apply {
            doUseCaseGetDataTab()
        }

        OrderTrackingLogger.logPageView(this, "order_tracking_listing_page_view")

        // Fixed content descriptions label the back arrow and the title for accessibility
        // services.
        findViewById<ImageView>(ViewIds.ivBack)?.contentDescription = "btn_back"
        findViewById<SddsSendoTextView>(ViewIds.tvTitle)?.contentDescription = "title_order_list"
    }

    override fun onDestroy() {
        // Removes any still-pending delayed runnable so it cannot run after the activity is
        // destroyed.
        delayedRunnable?.let { delayHandler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * The system back button goes through the same navigateBack logic as the toolbar arrow.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    private fun observeViewModel() {
        // An insuranceResult emission carries no data and only triggers navigateBack.
        viewModel?.insuranceResult?.observe(this, Observer() {
            onBackEvent(it)
        }
        )

        viewModel?.tabs?.observe(this) { tabs ->
            populateTabs(tabs)
        }

    }

    private fun navigateBack() {
        // With exactly two back-stack entries, one entry is popped and the title is reset to the
        // order-detail string. Any other count, such as 0, 1 or 3, closes the activity.
        if (supportFragmentManager.backStackEntryCount == 2)
        {
            supportFragmentManager.popBackStack()
            findViewById<SddsSendoTextView>(ViewIds.tvTitle)
                .setText(resources.getString(StringResources2.order_detail))
        } else {
            // Before finishing, the main screen is opened with debug mode switched off, but only
            // when this is the task root and appManager's feature check passes.
            if(isTaskRoot && appManager().isFeatureEnabled()){
                appManager().setDebugMode(false)
                navigator().openMainScreen(this)
            }
            finish()
        }
    }

    private fun initViewModel() {
        // ViewModelProvider returns the same instance across configuration changes, and useCase is
        // reassigned each time so it holds this activity's injected provider.
        viewModel = ViewModelProvider(this).get(ListInsuranceViewModel::class.java).also {
            it.useCase = listUseCase
        }
    }

    private fun setupToolbar() {
        findViewById<ImageView>(ViewIds.ivBack)
            .setImageDrawable(
                DrawableHelper.getTintedDrawable(
                    this,
                    com.garlano.R.drawable.ic_24_arrow_back,
                    Color.WHITE
                )
            )

        initViewModel()
    }

    private fun updateTabStyles() {
        // A missing TabLayout counts as zero tabs, so the loop then does nothing.
        val totalTab = findViewById<TabLayout>(ViewIds.tlTab)?.tabCount ?: 0
        for (i in 0 until totalTab) {
            if (i == selectedTabIndex) {
                // The selected tab is bolded and its fragment is refreshed through the adapter.
                // The cast needs populateTabs to have set an InsuranceFragmentAdapter first.
                val selectedTab = findViewById<TabLayout>(ViewIds.tlTab)?.getTabAt(i)
                setTabTextStyle(selectedTab, Typeface.BOLD)
                (findViewById<ViewPager2>(ViewIds.vpOrder).adapter as InsuranceFragmentAdapter).refreshFragment(
                    selectedTabIndex
                )
            } else {
                // Every other tab goes back to normal weight.
                val unSelectedTab = findViewById<TabLayout>(ViewIds.tlTab)?.getTabAt(i)
                setTabTextStyle(unSelectedTab, Typeface.NORMAL)
            }
        }
    }

    private fun onBackEvent(it: Unit) {
        this.navigateBack()
    }

    private fun onBackClick(view: View) {
        this.navigateBack()
    }

    private fun populateTabs(list: List<ItemInsuranceTab>?) =
        this.findViewById<ShimmerFrameLayout>(ViewIds.shimmerLoadingOrderTabs)?.apply {
            stopShimmer()
            visibility = View.GONE
        }.let {
            val mPages = mutableListOf<ItemPage>()

            val listFragment = mutableListOf<TabInsuranceFragment>()
            // A null or empty list shows the error view with its image, and any other list hides
            // it. The pager is set up either way, with zero pages in the empty case.
            if (list.orEmpty().isEmpty()) {
                findViewById<View>(ViewIds.clErrorView).visibility = View.VISIBLE
                findViewById<SddsImageView>(ViewIds.ivErrorBg)?.let {
                    ImageCache.loadImage(
                        this,
                        "image_error_chi_dai",
                        it
                    )
                }
            } else findViewById<View>(ViewIds.clErrorView).visibility =
                View.GONE
            // If several tabs match the intent's tabId the last one wins, and if none match,
            // selectedTabIndex keeps its previous value.
            list.orEmpty().forEachIndexed { pos, tab ->

                if (tabId == tab.id) {
                    selectedTabIndex = pos
                }
                mPages.add(ItemPage(0))
                // Each fragment gets the tab id, the shared use cases, the tab's empty-state image
                // and text, its label and the intent filter, with null tab fields turned into
                // empty strings.
                listFragment.add(
                    TabInsuranceFragment.create(
                        tab.id.orEmpty(),
                        insuranceListUseCase,
                        listProductHashUsecase,
                        tab.emptyImage.orEmpty(),
                        tab.value.orEmpty(),
                        tab.emptyContent.orEmpty(),
                        filter
                    )
                )
            }

            val pagerAdapter = InsuranceFragmentAdapter(
                list.orEmpty().size,
                this, listFragment
            )
            // After the adapter is set, the off-screen limit becomes tabs minus one. For example,
            // 4 tabs keep the 3 other pages created, and an empty list also gets 1.
            this.findViewById<ViewPager2>(ViewIds.vpOrder)?.adapter = pagerAdapter

            // ViewPager2 rejects a limit of 0, so a single tab still keeps a limit of 1
            this.findViewById<ViewPager2>(ViewIds.vpOrder)?.offscreenPageLimit =
                (list.orEmpty().size - 1).coerceAtLeast(1)
            // attach() creates one TabLayout tab per adapter page and labels each tab through
            // setTabDescription.
            TabLayoutMediator(
                findViewById(ViewIds.tlTab),
                findViewById(ViewIds.vpOrder)
            ) { tab, position ->
                setTabDescription(list, tab, position)
            }.attach()
            // The first selection happens before addTabSelectionListener runs, so updateTabStyles
            // is called directly here instead of through the listener.
            findViewById<TabLayout>(ViewIds.tlTab)?.getTabAt(selectedTabIndex)
                ?.select()
            this.updateTabStyles()
            this.addTabSelectionListener()
        }

    private fun setTabDescription(
        list: List<ItemInsuranceTab>?,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // The label comes from the item's value, and a null list leaves the text null.
        tab.text = list?.get(position)?.value


        // Only positions 0 to 5 get a content description, and tabs beyond that keep none.
        when (position) {
            0 -> tab.contentDescription = "tab_all"
            1 -> tab.contentDescription = "tab_to_confirm"
            2 -> tab.contentDescription = "tab_to_ship"
            3 -> tab.contentDescription = "tab_shipping"
            4 -> tab.contentDescription = "tab_recieved"
            5 -> tab.contentDescription = "tab_cancelled"
        }
    }

    /**
     * Treats the TabLayout's first child as the tab strip and the child at the tab's position as
     * that tab's view, then sets the typeface on each TextView inside it.
     */
    fun setTabTextStyle(tab: TabLayout.Tab?, style: Int) {
        val tabLayout = this.findViewById<TabLayout>(ViewIds.tlTab)
        val tabViewGroup = tabLayout?.getChildAt(0) as ViewGroup
        // A null tab falls back to position 0. If that child is missing or is not a ViewGroup, the
        // count becomes -1 and the range 0..-1 is empty.
        val tabViewChild = tabViewGroup.getChildAt(tab?.position ?: 0) as? ViewGroup
        val tabChildCount = (tabViewChild?.childCount ?: 0) - 1

        (0..tabChildCount).forEach {
            val tabViewText = tabViewChild?.getChildAt(it)
            if (tabViewText is TextView) {
                tabViewText.setTypeface(null, style)
            }
        }
    }


    /**
     * Only records the index, so updateTabStyles must run afterwards to apply it.
     */
    fun setSelectedTab(index: Int) {
        selectedTabIndex = index
    }

    private fun setupListeners() {
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener {
            this.onBackClick(it)
        }
    }

    /**
     * Only selection changes act. Each change stores the position, or 0 for a null tab, and
     * restyles all tabs, which also refreshes the new tab's fragment. Reselecting a tab does
     * nothing.
     */
    private fun addTabSelectionListener() {
        findViewById<TabLayout>(ViewIds.tlTab)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                this@ListInsuranceActivity.setSelectedTab(tab?.position ?: 0)
                this@ListInsuranceActivity.updateTabStyles()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

}
