/*
 * Hosts the loyalty point screen, with a tab pager of received and spent point histories. It
 * checks the network and then asks its view model to fetch. Each response builds a new pager
 * adapter with two LotusScoreAwardedFragment pages that carry the response in their arguments.
 * While offline, it hides the content and shows a retry view that refetches once a connection
 * returns. Tab selections are sent to analytics.
 */
package com.garlano.user.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.customview.EmptyView
import com.garlano.ui.customview.SViewPager
import com.garlano.user.dataservice.proxy.UserService
import com.garlano.user.model.LoyaltyPointResponse
import unnamed.AnalyticsTracker
import unnamed.BR
import unnamed.FragmentLotusScoreBinding
import unnamed.LotusScorePagerAdapter
import unnamed.LoyaltyPointViewModel
import unnamed.NetworkUtils
import unnamed.R
import unnamed.TrackingEvents

class LotusScoreFragmentVer2 : BaseFragment() {

    var rootView: View? = null

    /**
     * Replaced by a new instance on every response; see bindResponse.
     */
    var pagerAdapter: LotusScorePagerAdapter? = null

    lateinit var binding: FragmentLotusScoreBinding
    lateinit var viewModel: LoyaltyPointViewModel

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        rootView = inflater.inflate(R.layout.fragment_lotus_score, container, false)

        // Scoped to this fragment. The pages make their own view model instances, so this one's
        // data reaches them only through the arguments set in bindResponse.
        viewModel = ViewModelProviders.of(this, LoyaltyPointViewModel.LoyaltyPointViewModelFactory(UserService.instance))
                .get(LoyaltyPointViewModel::class.java)

        rootView?.let {
            binding = FragmentLotusScoreBinding.bind(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initBinding(inflater, container)

        setNavigationState(9, true)
        setToolbarTag(getString(R.string.lotus_score_title))

        setupTabListener()
        // Creates an empty adapter. Pages are added only when a response arrives.
        setupPager()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before the observer is attached. LiveData delivers its latest value
        // when observed, so a result that is already posted is not missed.
        checkNetworkAndLoad()
        observeViewModel()
    }

    private fun checkNetworkAndLoad() {
        // Connected: the content is shown and loaded. Offline: the content is hidden behind the
        // no-connection view.
        if (NetworkUtils.isNetworkConnected(baseActivity)) {
            binding.root.findViewById<LinearLayout>(R.id.llRoot).visibility = View.VISIBLE
            viewModel.fetchLoyaltyPoints()
        } else {
            binding.root.findViewById<LinearLayout>(R.id.llRoot).visibility = View.GONE
            // The empty view is configured only while the fragment is attached.
            if (isAdded) {
                binding.emptyView.showNoWifi()
                binding.emptyView.setOnClickRetryWifi {
                    // Each retry checks the network again. If still offline, it only shows a
                    // snackbar and leaves the content hidden.
                    if (!NetworkUtils.isNetworkConnected(baseActivity)) {
                        Snackbar.make(binding.root, this@LotusScoreFragmentVer2.getString(R.string.not_connect_internet), Snackbar.LENGTH_LONG).show()
                    } else {
                        binding.root.findViewById<LinearLayout>(R.id.llRoot).visibility = View.VISIBLE
                        viewModel.fetchLoyaltyPoints()
                    }
                }
            }
        }
    }

    private fun setupTabListener() {
        val tabLayout: TabLayout? = binding.root.findViewById<TabLayout>(R.id.tabLayout)
        tabLayout?.let {
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    val event = TrackingEvents.TrackingEvent()
                    val constant = TrackingEvents.Constants
                    event.category = constant.category()
                    // Positions 0 and 1 match the order in which bindResponse adds the pages. Any
                    // other position still sends the event, but with no action set.
                    when {
                        tab.position == 0 -> {
                            event.action = constant.awardedTabAction()
                        }
                        tab.position == 1 -> {
                            event.action = constant.usedTabAction()
                        }
                    }
                    AnalyticsTracker.getInstance(context).trackEvent(event)
                }

            })
        }
    }

    private fun setupPager() {
        pagerAdapter = LotusScorePagerAdapter(childFragmentManager)
    }

    private fun observeViewModel() {
        viewModel.loyaltyPoints.observe(viewLifecycleOwner, Observer { resource ->
            bindResponse(this, resource)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Each emission puts its two pages on a new adapter, so repeated fetches, such as after a
         * rating succeeds, replace the tabs instead of adding to them. A null response throws
         * because of the not-null assertion.
         */
        private fun bindResponse(fragment: LotusScoreFragmentVer2, resource: LoyaltyPointResponse?) {
            fragment.setupPager()
            // Hands the whole response to the layout's data binding, alongside the pages.
            fragment.binding.setVariable(BR.response, resource)
            fragment.binding.root.findViewById<EmptyView>(R.id.empty_view).hideAll()

            // The received page is added first, so it is tab 0 and the spent page is tab 1.
            fragment.pagerAdapter?.addFragment(LotusScoreAwardedFragment.newInstance(resource!!, LotusScoreAwardedFragment.ScoreType.DONATED), fragment.getString(R.string.awarded))
            fragment.pagerAdapter?.addFragment(LotusScoreAwardedFragment.newInstance(resource!!, LotusScoreAwardedFragment.ScoreType.USED), fragment.getString(R.string.stood))

            fragment.binding.root.findViewById<SViewPager>(R.id.viewPager).adapter = fragment.pagerAdapter

            // Rebuilds the tabs from the new adapter's page titles, so each response resets the
            // tab strip.
            fragment.binding.root.findViewById<TabLayout>(R.id.tabLayout)?.setupWithViewPager(fragment.binding.root.findViewById<SViewPager>(R.id.viewPager))
        }
    }
}
