/*
 * Hosts a tab strip and a view pager of mall categories. It inflates its layout once and keeps it
 * across view recreation, detaching it from its old parent in onDestroyView. The first time a view
 * is created, it builds SenMallViewModel with MallService.instance and starts loading categories.
 * It then observes the response and feeds the category data into the pager adapter. It also sets
 * up the host activity's status bar, app bar, padding and toolbar depending on whether the host is
 * a BaseHomeActivity. On pause and resume it pushes a search text taken from the "TAG_EVENT"
 * argument.
 */
package com.garlano.senmall.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garlano.senmall.dataservice.proxy.MallService
import com.garlano.senmall.model.SenMallCategoryRes
import com.garlano.ui.base.BaseFragment
import com.garlano.ui.base.BaseHomeActivity
import com.garlano.ui.base.BaseUIActivity
import com.garlano.R
import unnamed.TrackingEvents
import unnamed.ColorResources
import unnamed.DimensionUtils
import unnamed.ViewIds
import unnamed.SenMallPagerAdapter
import unnamed.SenMallViewModel

class SenMallFragment : BaseFragment() {

    /**
     * Cached inflated view, reused on every later onCreateView, so the pager and tabs are built
     * once per fragment instance.
     */
    private var rootView: View? = null
    private var pagerAdapter: SenMallPagerAdapter? = null
    private var viewModel: SenMallViewModel? = null
    /**
     * Replaced from the "TAG_EVENT" argument in setupViewPager. A null or empty value means no
     * search text is set.
     */
    private var eventTag: String? = ""

    companion object {
        /**
         * A null bundle leaves arguments unset, so eventTag later becomes null.
         */
        fun newInstance(data: Bundle?): SenMallFragment {
            val fragment = SenMallFragment()
            data?.let {
                fragment.arguments = it
            }

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let {
            val color = ContextCompat.getColor(it, ColorResources.sen_mall)
            (activity as? BaseUIActivity)?.navigationToolbar?.statusbar?.setBackgroundColor(color)
        }
        // In a home activity, the app bar is moved back to y = 0 so it shows in full.
        if (activity is BaseHomeActivity) {
            (activity as? BaseUIActivity)?.navigationToolbar?.appBarLayout?.y = 0f
        }

        // Inflate only the first time. Later calls return the same view, which keeps the adapter
        // and its pages.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.senmall_fragment_ver2, container, false)
            setupViewPager(rootView)
        }

        setToolbarTag("")
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
    }

    override fun onPause() {
        super.onPause()
        // onPause and onResume run the same toolbar steps and differ only in the menu argument, 0
        // here and 1 there.
        setToolbarMenu(0)
        if (baseActivity !is BaseHomeActivity) {
            setToolbarIcon(23)
        } else {
            setNavigationState(17, true)
        }

        eventTag?.let {
            if (it.isNotEmpty()) {
                setSearchText(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setToolbarMenu(1)
        if (baseActivity !is BaseHomeActivity) {
            setToolbarIcon(23)
        } else {
            setNavigationState(17, true)
        }

        eventTag?.let {
            if (it.isNotEmpty()) {
                setSearchText(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActivityTitle(TrackingEvents.AppConfigHolder.getSenmallTitle())
        // This must run before observeCategories, which goes through viewModel. If viewModel were
        // still null, nothing would be observed.
        initViewModel()
        observeCategories()
        applyStatusBarPadding(view)
    }

    private fun applyStatusBarPadding(view: View) {
        if (activity is BaseHomeActivity) {
            // The top padding is the status bar height plus the display scale truncated to an int.
            // For example, a height of 72 and a scale of 2.75 give 74.
            view.setPadding(0, DimensionUtils.getStatusBarHeight(context) + this.getDisplayScale().toInt(), 0, 0)
        } else {
            view.setPadding(0, 0, 0, 0)
        }
    }

    private fun initViewModel() {
        // The field is null only on the first call, so loadCategories is not repeated when the
        // view is recreated.
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this, SenMallViewModel.Factory(MallService.instance)).get(SenMallViewModel::class.java)
            viewModel?.loadCategories()
        }
    }

    private fun observeCategories() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again in
        // the next onViewCreated without piling up duplicates.
        viewModel?.getCategoryResponse()?.observe(viewLifecycleOwner, Observer {
            submitCategories(it)
        })
    }

    private fun submitCategories(items: SenMallCategoryRes) {
        // A response with null data leaves the categories already in the adapter unchanged.
        items.data?.let {
            pagerAdapter?.setCategories(it)
        }
    }

    private fun setupViewPager(view: View?) {
        val viewPager = view?.findViewById<ViewPager>(ViewIds.vpPagerSenMall)
        // The pager adapter uses this fragment's child fragment manager, so the pages live and
        // are restored with this fragment.
        pagerAdapter = childFragmentManager.let {
            SenMallPagerAdapter(it)
        }
        viewPager?.adapter = pagerAdapter
        view?.let {
            val tabLayout = it.findViewById<TabLayout>(ViewIds.tbTabSenMallCate)
            tabLayout?.setupWithViewPager(viewPager)
        }
        // Read only on the first inflate, together with the pager setup.
        eventTag = arguments?.getString("TAG_EVENT")
    }
}
